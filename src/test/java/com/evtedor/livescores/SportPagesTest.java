/*
 * Opens competition pages from the home list through competitionPage, which also checks the table
 * and fixture tabs against JSON fetched with get, then follows links to team and player pages and
 * checks the texts read across all their tabs. Basketball, volleyball and rugby competition pages
 * all use the fr_basket_competition tab and pager ids. allTabs is package-visible and used by
 * OtherSportsTest as well. inOrder checks that the expected texts appear in the shown list in the
 * same order, with other texts allowed between them.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Basketball, volleyball and rugby competition, team and player pages, reached from the home list as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class SportPagesTest extends AppTest {
    @Test
    public void basketballCompetitionTabsThenAPlayersCareerAndProfile() throws Exception {
        // The picker row is 'basket' while the data key is 'basketball'.
        Activity home = competitionPage("basket", "basketball");
        String team = todaysTeams("basketball", false).get(0);
        selectTab(home, "fr_basket_competition_tabs", 0);
        // The team's row is brought into view in the shown tab before it is tapped.
        scrolledTo(shownTab(home, "fr_basket_competition_viewpager"), List.of(team));
        clickRowWith(home, team);
        idle(8);
        selectTab(home, "fr_basket_team_tabs", 1);
        // The team is todaysTeams' first entry and the player team A's first lineup entry of the
        // first match, so the served data must put that player on that team's second tab for the
        // tap to find him.
        JsonObject player = get("/basket/api/match/?match_uuid=" + todaysMatches("basketball").get(0).getAsJsonObject().get("matchUuid").getAsString())
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("lineups").getAsJsonObject("teamA").getAsJsonArray("players").get(0)
                .getAsJsonObject().getAsJsonObject("player");
        clickRowWith(home, player.get("name").getAsString());
        idle(8);
        List<String> shown = allTabs(home, "fr_basket_player_tabs");
        // The player's tabs must show the name, the number with a leading '#', the team and the
        // literal country "France".
        assertTrue(shown.toString(), shown.containsAll(List.of(player.get("name").getAsString(), "#" + player.get("number").getAsString(), team, "France")));
    }

    @Test
    public void volleyballCompetitionThenATeamAndItsPlayer() throws Exception {
        Activity home = competitionPage("volleyball", "volleyball");
        String uuid = todaysMatches("volleyball").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("uuid").getAsString();
        // The team is fetched by the first match's home team uuid, and its name is what the
        // competition tab must show.
        JsonObject team = get("/team-service/volleyball/team/" + uuid).getAsJsonObject().getAsJsonObject("data");
        scrolledTo(shownTab(home, "fr_basket_competition_viewpager"), List.of(team.get("name").getAsString()));
        clickRowWith(home, team.get("name").getAsString());
        idle(8);
        List<String> shown = allTabs(home, "fr_volley_team_tabs");
        JsonObject player = team.getAsJsonArray("players").get(0).getAsJsonObject();
        // Column 1 of a player's row is the name shown and tapped.
        String name = player.getAsJsonArray("columns").get(1).getAsString();
        // The team's tabs together must show the team name, the coach's name and the first
        // player's name.
        assertTrue(shown.toString(), shown.containsAll(List.of(team.get("name").getAsString(), team.getAsJsonObject("coach").get("name").getAsString(), name)));
        selectTab(home, "fr_volley_team_tabs", 1);
        clickRowWith(home, name);
        idle(8);
        shown = allTabs(home, "fr_player_tabs");
        List<String> profile = new ArrayList<>(List.of(name, team.get("name").getAsString())), heightWeight = new ArrayList<>();
        for (JsonElement field : get("/player-service/volleyball/player/" + player.get("id").getAsString()).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("profile").getAsJsonArray("fields")) { // birth date, height and weight on one card, position
            // Each field is an array whose element 0 is a code and element 2 the shown value;
            // fields with other codes are ignored.
            String code = field.getAsJsonArray().get(0).getAsString(), value = field.getAsJsonArray().get(2).getAsString();
            // Codes 3 and 8 must each show as their own text; 6 and 7 are gathered in the order
            // they come.
            if (List.of("3", "8").contains(code)) profile.add(value); else if (List.of("6", "7").contains(code)) heightWeight.add(value);
        }
        // The 6 and 7 values form one text, so values A then B must show as "A - B".
        profile.add(String.join(" - ", heightWeight));
        assertTrue(profile + " in " + shown, shown.containsAll(profile));
    }

    @Test
    public void rugbyCompetitionTableAndFixture() throws Exception {
        // Every rugby check is the one competitionPage makes on its table and fixture tabs.
        competitionPage("rugby", "rugby");
    }

    /** Opens the competition page of the sport's first home-list competition; checks its table and fixture tabs show the stand-in's. */
    private static Activity competitionPage(String row, String sport) throws Exception {
        Activity home = homeWithSport(row);
        clickRowWith(home, todaysCompetitions(sport).get(0));
        idle(8);
        // Every sport's competition page is read through fr_basket_competition_tabs, across all
        // its tabs in order.
        List<String> shown = allTabs(home, "fr_basket_competition_tabs"), expected = new ArrayList<>();
        // The date is today in UTC, the date the home list is checked against elsewhere.
        JsonObject data = get("/matches-service/" + sport + "/?date=" + java.time.LocalDate.now(java.time.ZoneOffset.UTC)).getAsJsonObject().getAsJsonObject("data");
        // The standings are looked up by the competitionUuid of the first competition's first
        // match.
        String compUuid = data.getAsJsonArray("competitions").get(0).getAsJsonObject().getAsJsonArray("matches").get(0).getAsJsonObject().get("competitionUuid").getAsString();
        JsonObject table = get("/statistics-service/" + sport + "/competition/" + compUuid + "/standings").getAsJsonObject().getAsJsonObject("data");
        // Standings come in two shapes: a rows array with teamName, or a standingsList whose first
        // group only is checked.
        if (table.has("rows")) for (JsonElement r : table.getAsJsonArray("rows")) expected.add(r.getAsJsonObject().get("teamName").getAsString());
        else {
            JsonObject group = table.getAsJsonArray("standingsList").get(0).getAsJsonObject();
            // The total array sits either on the group itself or under its standings object, and
            // column 1 of each row is the team name.
            for (JsonElement r : (group.has("total") ? group : group.getAsJsonObject("standings")).getAsJsonArray("total")) {
                expected.add(r.getAsJsonObject().getAsJsonArray("columns").get(1).getAsString());
            }
        }
        // The fixture names follow the table's, so the whole list must appear in tab order.
        for (JsonElement m : data.getAsJsonArray("competitions").get(0).getAsJsonObject().getAsJsonArray("matches")) { // a fixture row shows away, then home
            expected.add(m.getAsJsonObject().getAsJsonObject("awayTeam").get("name").getAsString());
            expected.add(m.getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString());
        }
        // Rank order is checked through inOrder, so a table shown out of order fails even when
        // every name is present.
        assertTrue("the table in rank order, then the round's matches: " + expected + " in " + shown, inOrder(shown, expected));
        assertTrue(shown.toString(), shown.contains(todaysCompetitions(sport).get(0)));
        // The page is left on its first tab for the caller's next step.
        selectTab(home, "fr_basket_competition_tabs", 0);
        return home;
    }

    private static boolean inOrder(List<String> shown, List<String> expected) {
        int i = 0;
        // Walks shown once and advances through expected at each exact match. For shown [A, x, B],
        // expected [A, B] ends with i at 2; expected [B, A] matches B only at the end, so i stops
        // at 1.
        for (String text : shown) if (i < expected.size() && text.equals(expected.get(i))) i++;
        // An empty expected list passes; a text expected twice must be shown twice.
        return i == expected.size();
    }

    private static void selectTab(Activity activity, String idName, int index) throws InterruptedException {
        ((TabLayout) find(activity, idName)).getTabAt(index).select();
        // An index beyond the tab count makes getTabAt return null and the select call throw.
        idle(3);
    }

    /** Selects each tab of the tab row idName in turn (each needs a title); returns what the page shows across them, read down its lists. */
    static List<String> allTabs(Activity activity, String idName) throws InterruptedException {
        TabLayout tabs = (TabLayout) find(activity, idName);
        List<String> out = new ArrayList<>();
        // Texts are appended tab after tab, so the result is in tab order, then readDown order,
        // which inOrder in competitionPage relies on; a text on several tabs appears once per tab.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            selectTab(activity, idName, i);
            // The title is checked after the tab is selected.
            assertTrue("tab " + i + " has a title", !String.valueOf(tabs.getTabAt(i).getText()).isEmpty());
            out.addAll(readDown(activity.getWindow().getDecorView()));
        }
        return out;
    }
}
