package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Volleyball, rugby and tennis: their home lists through the sport picker, and a match page from each list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class OtherSportsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        if (AppDriver.server != null) AppDriver.server.stop();
    }

    @Test
    public void volleyballListAndMatchPage() throws Exception {
        listAndMatchPage("volleyball");
    }

    @Test
    public void rugbyListAndMatchPage() throws Exception {
        listAndMatchPage("rugby");
    }

    @Test
    public void tennisListAndMatchPage() throws Exception {
        listAndMatchPage("tennis");
    }

    /** The list shows the day's first match; tapping it opens a page headed by both sides. */
    private static void listAndMatchPage(String sport) throws Exception {
        Activity home = homeWithSport(sport);
        JsonObject match = todaysMatches(sport).get(0).getAsJsonObject();
        String first = match.getAsJsonObject("homeTeam").get("name").getAsString();
        String second = match.getAsJsonObject("awayTeam").get("name").getAsString();
        assertTrue(texts(home).containsAll(List.of(first, second)));
        clickRowWith(home, first);
        idle(8);
        List<String> page = texts(home);
        for (String side : List.of(first, second)) {
            assertTrue(side + " " + page, page.stream().anyMatch(text -> text.equalsIgnoreCase(side) || text.startsWith(side + " ")));
        }
        assertTrue(page.toString(), page.contains("Forum"));
    }
}
