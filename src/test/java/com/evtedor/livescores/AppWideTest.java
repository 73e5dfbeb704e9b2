/*
 * Drives the app through shared driver helpers to check behaviour that spans screens. A team
 * favoured with the toolbar star shows in the home favourites block and on the favourites screen
 * after a fresh start, and opening a match logs a page view. Two nested Robolectric shadows are
 * switched on per test through Config. One makes the app's spinner run the framework's
 * setSelection, and the other records analytics calls in a static list that the test clears before
 * acting.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsSpinner;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** What joins screens: a favourite kept across screens and restarts, listed where favourites are; an analytics event reaching its SDK. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class AppWideTest extends AppTest {
    @Test
    public void aTeamFavouredOnItsPageHeadsTheHomeFavouritesAfterARestart() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        // Checked first, so a later Favoris block can only come from the star tapped below.
        assertFalse(texts(home).contains("Favoris"));
        clickRowWith(home, team);
        idle(8);
        clickRowWith(home, team.toUpperCase());
        idle(8);
        // clickLast takes the last shown clickable star, the one on the screen on top, since more
        // than one shown view may carry this id.
        CommentsAndAccountsTest.clickLast(home, "toolbar_iv_fav_star");
        idle(2);
        List<String> shown = texts(startApp(2));
        int block = shown.indexOf("Favoris");
        // The team must be one of the two entries right after the header: with Favoris at index 5,
        // indexes 6 and 7 are searched.
        assertTrue(shown.toString(), block >= 0 && shown.subList(block + 1, block + 3).contains(team));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = FrameworkSpinner.class)
    public void aTeamFavouredOnItsPageIsListedOnTheFavouritesScreen() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        clickRowWith(home, team);
        idle(8);
        clickRowWith(home, team.toUpperCase());
        idle(8);
        CommentsAndAccountsTest.clickLast(home, "toolbar_iv_fav_star");
        home = startApp(2);
        CommentsAndAccountsTest.openMore(home);
        RecyclerView more = (RecyclerView) find(home, "fragment_more_page_recyclerview");
        // Scrolls the More list one position further each round until its favourites row has been
        // bound on screen.
        for (int i = 0; !texts(home).contains("My favoris"); i++) { more.scrollToPosition(i); settle(home); }
        clickRowWith(home, "My favoris");
        idle(4);
        // the category rows answer raw touches, not clicks
        View teams = ((RecyclerView) find(home, "fragment_favorites_list_recyclerview")).findViewHolderForAdapterPosition(0).itemView;
        // A down and an up event at the origin with zero times, sent straight to the row's view.
        teams.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        teams.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(6);
        assertTrue(texts(home).toString(), texts(home).contains(team));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = RecordingFirebaseAnalytics.class)
    public void openingAMatchLogsItsPageViewToFirebase() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        // The list is static, so events logged while the app started are dropped here and only
        // those from opening the match are checked.
        RecordingFirebaseAnalytics.events.clear();
        clickRowWith(home, team);
        idle(8);
        // Each entry is the event name, a space and the Bundle's string form, so parameters are
        // matched as key=value text.
        assertTrue(RecordingFirebaseAnalytics.events.toString(), RecordingFirebaseAnalytics.events.stream().anyMatch(e ->
            e.startsWith("page_view ") && e.contains("page_name=Match_Details") && e.contains(team)));
    }

    /**
     * The framework's own spinner: a selection set in code reaches the listener at the next layout. Robolectric's
     * shadow calls the listener at once, before the favourites screen has made its list's adapter. It shadows the
     * app's spinner, not AbsSpinner, so that it runs in its own sandbox and other tests keep Robolectric's.
     */
    @Implements(DynamicWidthSpinner.class)
    public static class FrameworkSpinner extends ShadowAbsSpinner {
        /**
         * The spinner being shadowed, typed as AbsSpinner so that the reflector below binds to
         * that class.
         */
        @RealObject AbsSpinner spinner;

        @Implementation
        @Override
        protected void setSelection(int position) {
            // @Direct calls AbsSpinner's real setSelection, skipping the version that
            // ShadowAbsSpinner supplies.
            reflector(Framework.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface Framework {
            @Direct void setSelection(int position);
        }
    }

    /** Records what the app hands to Firebase Analytics. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebaseAnalytics {
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name + " " + params);
        }
    }
}
