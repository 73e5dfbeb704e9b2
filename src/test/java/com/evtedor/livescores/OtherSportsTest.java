package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;

/** Volleyball, rugby and tennis: their home lists through the sport picker, and a match page from each list. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class OtherSportsTest extends AppTest {
    @Test
    public void volleyballListAndMatchPage() throws Exception {
        JsonObject match = todaysMatches("volleyball").get(0).getAsJsonObject();
        Activity page = matchPageFromList("volleyball", match);
        assertShowsBothSides(match, readDown(page.getWindow().getDecorView()));
        // its squad tab lists each side's players, a shirt number beside a name
        JsonArray detail = get("/match-service/volleyball/match/" + match.get("uuid").getAsString() + "/lineups").getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("teamA").getAsJsonArray("players").get(0).getAsJsonObject().getAsJsonArray("detail");
        List<String> tabs = SportPagesTest.allTabs(page, "fr_volleyball_match_tabs");
        assertTrue(tabs.toString(), tabs.containsAll(List.of(detail.get(0).getAsString(), detail.get(1).getAsString())));
        // its commentary tab lists the opening comment too, which belongs to no set
        JsonArray comments = get("/cms/live-commentaries/volleyball/" + match.get("uuid").getAsString()).getAsJsonArray();
        String opening = comments.get(comments.size() - 1).getAsJsonObject().get("commentary").getAsString();
        assertTrue(opening + " in " + tabs, tabs.contains(opening));
    }

    @Test
    public void volleyballMatchBeforeKickOffShowsItsDayAndNoScore() throws Exception {
        Activity home = homeWithSport("volleyball");
        LocalDate tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        clickRowWith(home, tomorrow.format(DateTimeFormatter.ofPattern("dd.MM")));
        idle(8);
        clickRowWith(home, side(matchesOn("volleyball", tomorrow).get(0).getAsJsonObject(), "homeTeam"));
        idle(8);
        List<String> header = texts(find(home, "fr_volleyball_match_header"));
        // its day ("18 déc.") where a played match shows its score; no -1 for the score it has not got
        assertTrue(header.toString(), header.stream().anyMatch(t -> t.startsWith(String.format("%02d ", tomorrow.getDayOfMonth()))) && !header.contains("-1"));
    }

    @Test
    public void rugbyListAndMatchPage() throws Exception {
        JsonObject match = todaysMatches("rugby").get(0).getAsJsonObject();
        List<String> page = readDown(matchPageFromList("rugby", match).getWindow().getDecorView());
        assertTrue(page.toString(), page.containsAll(List.of(match.get("competitionName").getAsString(), "Forum")));
        assertShowsBothSides(match, page);
        // its first tab, the key events, lists the match's details after its events: the TMO referee among them
        JsonObject info = get("/match-service/rugby/match/" + match.get("uuid").getAsString() + "/info").getAsJsonObject().getAsJsonObject("data");
        assertTrue(page.toString(), page.contains(info.get("tmoReferee").getAsString()));
    }

    @Test
    public void tennisListAndMatchPage() throws Exception {
        JsonObject match = todaysMatches("tennis").get(0).getAsJsonObject();
        Activity page = matchPageFromList("tennis", match);
        assertShowsBothSides(match, readDown(page.getWindow().getDecorView()));
        List<String> summary = texts(shownTab(page, "fr_tennis_match_viewpager"));
        assertTrue("the summary's scoreboard " + summary, summary.contains(side(match, "homeTeam")));
    }

    /** Picks the sport, checks the list shows the match and taps it; returns the activity that shows its page. */
    private static Activity matchPageFromList(String sport, JsonObject match) throws Exception {
        Activity home = homeWithSport(sport);
        String first = side(match, "homeTeam");
        assertTrue(texts(home).containsAll(List.of(first, side(match, "awayTeam"))));
        clickRowWith(home, first);
        idle(8);
        return home;
    }

    private static void assertShowsBothSides(JsonObject match, List<String> page) {
        for (String side : List.of(side(match, "homeTeam"), side(match, "awayTeam"))) {
            assertTrue(side + " " + page, page.stream().anyMatch(text -> text.equalsIgnoreCase(side) || text.startsWith(side + " ")));
        }
        assertTrue(page.toString(), page.contains("Forum"));
    }

    private static String side(JsonObject match, String key) {
        return match.getAsJsonObject(key).get("name").getAsString();
    }
}
