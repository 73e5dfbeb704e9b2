/*
 * Robolectric tests that send VIEW intents with the app's link scheme to DeepLinkingActivity. They
 * check that the screen reached shows texts taken from the JSON for the same match, team,
 * competition, player or article. A malformed link must fall back to the home list. A push handed
 * to Netmera must post a notification whose tap intent resolves to the same activity and opens the
 * match.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evtedor.livescores.deeplinking.DeepLinkingActivity;
import com.google.gson.JsonObject;
import com.netmera.Netmera;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Deep links (the app's scheme) and a push through Netmera open their pages; the app hands Netmera its channels and user. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class DeepLinksAndPushTest extends AppTest {
    /** Opens a link as the system does (a VIEW intent to the app's link activity) and returns the screen it leads to. */
    private static Activity open(Intent link) throws Exception {
        // setClass returns the same intent it changes, so a caller's intent, such as a push's
        // saved intent, gets the explicit component too.
        return follow(start(link.setClass(RuntimeEnvironment.getApplication(), DeepLinkingActivity.class)));
    }

    private static Activity open(String link) throws Exception {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static String name(JsonObject o, String member) {
        // Reads the name of a nested object, such as homeTeam's name in a match.
        return o.getAsJsonObject(member).get("name").getAsString();
    }

    @Test
    public void eachLinkKindOpensItsPage() throws Exception {
        launchedBefore();
        startApp(2);
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        // The competition is the first one in today's list, with the day taken in UTC.
        JsonObject competition = get("/matches-service/soccer/?date=" + LocalDate.now(ZoneOffset.UTC)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("competitions").get(0).getAsJsonObject();
        JsonObject player = get("/match-service/soccer/match/" + match.get("id").getAsString() + "/lineups").getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("home").getAsJsonArray("players").get(0).getAsJsonObject();
        JsonObject article = get("/cms/news/soccer").getAsJsonArray().get(0).getAsJsonObject();
        // Each row holds the link after the scheme followed by the texts its page must show. A
        // text repeated in a row must appear at least that many times: the team page must show its
        // name three times.
        String[][] rows = {
                {"match?id=" + match.get("id").getAsString(), name(match, "homeTeam").toUpperCase(), name(match, "awayTeam").toUpperCase()},
                {"team?id=" + match.getAsJsonObject("homeTeam").get("id").getAsString(), name(match, "homeTeam"), name(match, "homeTeam"), name(match, "homeTeam")},
                {"competition?id=" + competition.get("id").getAsString(), competition.get("name").getAsString()},
                {"player?id=" + player.get("id").getAsString(), player.get("name").getAsString()},
                {"news?id=" + article.get("id").getAsString(), article.get("headline").getAsString()},
                {"basketball", todaysTeams("basketball", false).get(0)},
        };
        StringBuilder missed = new StringBuilder();
        for (String[] row : rows) {
            // The expected texts are the row without its first cell. For example, the match row
            // expects the two team names in upper case.
            List<String> shown = texts(open("matchendirect://" + row[0])), expected = List.of(row).subList(1, row.length);
            // Failures are collected rather than asserted, so that every link is opened and one
            // message lists each missed link with what it showed.
            for (String text : expected) if (Collections.frequency(shown, text) < Collections.frequency(expected, text)) missed.append(row[0]).append(": ").append(shown).append('\n');
        }
        assertTrue(missed.toString(), missed.length() == 0);
    }

    @Test
    public void aMalformedLinkOpensTheHomeList() throws Exception {
        launchedBefore();
        startApp(2);
        // Without the // part the URI is opaque and has no host, and the app must still land on
        // the home list with today's first team.
        List<String> shown = texts(open("matchendirect:no-page"));
        assertTrue(shown.toString(), shown.contains(todaysTeams("soccer", false).get(0)));
    }

    @Test
    public void aPushTapOpensItsLink() throws Exception {
        launchedBefore();
        startApp(2);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertEquals("Notification de but", notifications.getNotificationChannel("channel_goal_v2").getName().toString());
        // The user JSON defaults to an empty object, so a missing key makes getString throw and
        // the test fails there.
        JSONObject user = new JSONObject(context.getSharedPreferences("netmera", Context.MODE_PRIVATE).getString("user", "{}"));
        assertEquals("1", user.getString("featureWsc"));
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        Bundle push = new Bundle();
        push.putString("title", "BUT !");
        push.putString("deeplink", "matchendirect://match?id=" + match.get("id").getAsString());
        push.putString("channel", "channel_goal_v2");
        Netmera.receivePush(push);
        // Takes the first notification posted, so the push must be the only or the first one.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("BUT !", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The tap intent is resolved before open rewrites its component with setClass; after that
        // the check would prove nothing.
        assertEquals(DeepLinkingActivity.class.getName(), context.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        List<String> page = texts(open(tap));
        // The match page shows both team names in upper case, as in the link test above.
        assertTrue(page.toString(), page.containsAll(List.of(name(match, "homeTeam").toUpperCase(), name(match, "awayTeam").toUpperCase())));
    }
}
