package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** What joins screens: a favourite kept across screens and restarts, an analytics event reaching its SDK. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class AppWideTest extends AppTest {
    @Test
    public void aTeamFavouredOnItsPageHeadsTheHomeFavouritesAfterARestart() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        assertFalse(texts(home).contains("Favoris"));
        clickRowWith(home, team);
        idle(8);
        clickRowWith(home, team.toUpperCase());
        idle(8);
        find(home, "toolbar_iv_fav_star").performClick();
        idle(2);
        List<String> shown = texts(startApp(2));
        int block = shown.indexOf("Favoris");
        assertTrue(shown.toString(), block >= 0 && shown.subList(block + 1, block + 3).contains(team));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = RecordingFirebaseAnalytics.class)
    public void openingAMatchLogsItsPageViewToFirebase() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        RecordingFirebaseAnalytics.events.clear();
        clickRowWith(home, team);
        idle(8);
        assertTrue(RecordingFirebaseAnalytics.events.toString(), RecordingFirebaseAnalytics.events.stream().anyMatch(e ->
            e.startsWith("page_view ") && e.contains("page_name=Match_Details") && e.contains(team)));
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
