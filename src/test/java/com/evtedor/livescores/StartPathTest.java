/*
 * Starts the app through startApp, with or without launchedBefore first, and checks which activity
 * comes up and what it shows against the served matches, teams and competitions. Further tests
 * cover the notification permission request, the retry alert when there is no connection, the date
 * strip, the live filter and a score posted to the server's admin endpoint while the home list is
 * open.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start path against the backend stand-in: splash, onboarding on a first start, the home list with
 * the stand-in's matches.
 */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class StartPathTest extends AppTest {
    @Test
    public void firstStartShowsTheOnboardingThenTheHomeList() throws Exception {
        // Without launchedBefore the start lands on the onboarding.
        Activity onboarding = startApp(2);
        assertEquals("TutorialActivity", onboarding.getClass().getSimpleName());
        View team = find(onboarding, "tutorial_team_1");
        assertNotNull(team);
        team.performClick();
        // One team is picked before the skip; follow gives the activity that the onboarding starts
        // next.
        find(onboarding, "activity_tutorial_skip").performClick();
        Activity home = follow(onboarding);
        assertEquals("MainActivity", home.getClass().getSimpleName());
        // The home list must show the first two of today's football teams.
        assertTrue(texts(home).containsAll(todaysTeams("soccer", false).subList(0, 2)));
    }

    @Test
    public void laterStartGoesStraightHomeWithTodaysMatchesByCompetition() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        assertEquals("MainActivity", home.getClass().getSimpleName());
        List<String> shown = texts(home);
        String competition = todaysCompetitions("soccer").get(0);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains(competition)));
        assertTrue(shown.containsAll(todaysTeams("soccer", false).subList(0, 2)));
        // On a later start MainActivity asks for a permission.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void aStartAfterTheNotificationsWereRefusedAsksNoMore() throws Exception {
        launchedBefore();
        // With the rationale flag set for POST_NOTIFICATIONS, the next assertion expects no
        // permission request at all.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        Activity home = startApp(2);
        assertEquals("MainActivity", home.getClass().getSimpleName());
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void aStartWithoutConnectionAsksToRetryThenGoesHome() throws Exception {
        launchedBefore();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network is kept so it can be restored before the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        Activity splash = startApp(0);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        // The alert's message must be the no-connection text of the ads library's string resource.
        assertEquals(splash.getString(perform.goal.ads.base.R.string.error_message_edition_matcher_no_connection),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The network is restored before the neutral button is pressed, so the retry finds a
        // connection and goes on to MainActivity.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(12);
        Activity home = follow(splash);
        assertEquals("MainActivity", home.getClass().getSimpleName());
        assertTrue(texts(home).containsAll(todaysTeams("soccer", false).subList(0, 2)));
    }

    @Test
    public void theDateStripShowsYesterdayAndTomorrow() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        RecyclerView strip = dateStrip(home);
        // Yesterday and tomorrow are the items on either side of the selected one.
        int today = selected(strip);
        clickItem(strip, today - 1);
        // Only the first team of each day is checked, so a day with no served teams makes subList
        // throw.
        assertTrue(texts(home).containsAll(teamsOn("soccer", LocalDate.now(ZoneOffset.UTC).minusDays(1)).subList(0, 1)));
        clickItem(strip, today + 1);
        assertTrue(texts(home).containsAll(teamsOn("soccer", LocalDate.now(ZoneOffset.UTC).plusDays(1)).subList(0, 1)));
    }

    @Test
    public void liveOnlyShowsOnlyLiveMatches() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        // The live button is found by its class name.
        View live = findByClass(home.getWindow().getDecorView(), "LiveButtonView");
        assertNotNull(live);
        live.performClick();
        idle(4);
        List<String> shown = texts(home);
        List<String> liveTeams = todaysTeams("soccer", true);
        // The list draws the rows that fit on the screen: at busy hours, the first live ones.
        assertTrue(liveTeams.isEmpty() || shown.stream().anyMatch(liveTeams::contains));
        List<String> notLive = new ArrayList<>(todaysTeams("soccer", false));
        notLive.removeAll(todaysTeams("soccer", true));
        // Any team with no live match must be missing from the screen; removeAll drops every copy
        // of a live team.
        for (String team : notLive) assertFalse(team, shown.contains(team));
    }

    @Test
    public void aScoreSentOnTheSocketShowsOnScreen() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        int home0 = match.get("homeScore").isJsonNull() ? 0 : match.get("homeScore").getAsInt();
        // A null score counts as 0, so a 1 to 0 match posts 4 to 0.
        int away = match.get("awayScore").isJsonNull() ? 0 : match.get("awayScore").getAsInt();
        call("POST", "/admin/match/" + match.get("uuid").getAsString(), "{\"homeScore\":" + (home0 + 3) + ",\"awayScore\":" + away + "}");
        idle(8);
        List<String> shown = texts(home);
        // The new home score may show as its own text or as "home - away", for instance "4" or "4
        // - 0".
        assertTrue(shown.toString(), shown.contains(String.valueOf(home0 + 3)) || shown.contains((home0 + 3) + " - " + away));
    }
}
