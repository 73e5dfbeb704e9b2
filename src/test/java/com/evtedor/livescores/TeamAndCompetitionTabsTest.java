/*
 * Drives the running app through its football team and competition screens and checks that each
 * tab shows what the backend's JSON holds. Each test first reads the expected values straight from
 * the API with todaysMatches and get, then starts the app, taps rows by their text and waits with
 * idle before reading the screen. tabTexts taps every tab of a TabLayout in turn and collects the
 * texts of the page the ViewPager then holds. It keys them by the page's fragment class name, so
 * assertions pick a tab by its class rather than by its position.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The football team and competition pages' tabs, each showing the stand-in's data once tapped. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class TeamAndCompetitionTabsTest extends AppTest {
    @Test
    public void theTeamPagesSquadAndTopPlayersTabsShowTheTeamsPlayers() throws Exception {
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        String team = match.getAsJsonObject("homeTeam").get("name").getAsString();
        // The team page's JSON is fetched by the home team's uuid. Its first squad entry gives the
        // player expected in the squad tab, and the first player of its second playerStats group
        // gives the expected top player.
        JsonObject page = get("/api/team/?team_uuid=" + match.getAsJsonObject("homeTeam").get("uuid").getAsString()).getAsJsonObject().getAsJsonObject("data");
        String player = page.getAsJsonArray("squads").get(0).getAsJsonObject().getAsJsonObject("player").get("name").getAsString();
        JsonObject booked = page.getAsJsonArray("playerStats").get(1).getAsJsonObject().getAsJsonArray("players").get(0).getAsJsonObject();
        launchedBefore();
        Activity home = startApp(2);
        clickRowWith(home, team);
        idle(8);
        // This second tap looks for the team name in capitals, so the screen reached by the first
        // tap must show the name that way. The wait before it gives that screen time to appear.
        clickRowWith(home, team.toUpperCase());
        idle(8);
        Map<String, List<String>> tabs = tabTexts(home, "fr_team_tabs", "fr_team_viewpager");
        // getOrDefault turns a missing tab into an empty list, so the assertion fails with the
        // whole map as its message instead of throwing.
        assertTrue(tabs.toString(), tabs.getOrDefault("TeamSquadFragment", List.of()).contains(player));
        // The top entry is expected as two separate texts: the rank prefix "1. " joined to the n
        // field, and the v field on its own.
        assertTrue(tabs.toString(), tabs.getOrDefault("TeamTopPlayersFragment", List.of()).containsAll(List.of("1. " + booked.get("n").getAsString(), booked.get("v").getAsString())));
    }

    @Test
    public void theCompetitionPagesTabsShowItsTableAndMatches() throws Exception {
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        JsonObject page = get("/api/competition/?competition_uuid=" + match.get("competitionUuid").getAsString()).getAsJsonObject().getAsJsonObject("data");
        // The team in the first table row is the leader that the tables tab must show.
        String leader = page.getAsJsonArray("table").get(0).getAsJsonObject().get("teamName").getAsString();
        launchedBefore();
        Activity home = startApp(2);
        clickRowWith(home, match.get("competitionName").getAsString());
        idle(8);
        Map<String, List<String>> tabs = tabTexts(home, "fr_competition_tabs", "fr_competition_viewpager");
        assertTrue(tabs.toString(), tabs.getOrDefault("CompetitionTablesFragment", List.of()).contains(leader));
        assertTrue(tabs.toString(), tabs.getOrDefault("CompetitionMatchesFragment", List.of()).containsAll(List.of(match.getAsJsonObject("homeTeam").get("name").getAsString(),
                match.getAsJsonObject("awayTeam").get("name").getAsString())));
        // the stand-in's top players bring the statistics tab, whose team / player tabs sit in its tab bar
        assertTrue(tabs.toString(), tabs.getOrDefault("CompetitionStatisticFragment", List.of()).size() > 2);
    }

    @Test
    public void aVideoTappedInTheCompetitionsVideoTabLeavesThePageAsItIsWhileTheAppsVideoIsOff() throws Exception {
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        launchedBefore();
        Activity home = startApp(2);
        clickRowWith(home, match.get("competitionName").getAsString());
        idle(8);
        TabLayout tabs = (TabLayout) find(home, "fr_competition_tabs");
        ViewPager pager = (ViewPager) find(home, "fr_competition_viewpager");
        // Tabs are tapped one by one until the pager's current page is the videos fragment; every
        // other tab is passed over after its tap.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.performClick();
            idle(3);
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            if (!page.getClass().getSimpleName().equals("CompetitionVideosFragment")) continue;
            // A video row is recognised by a text holding " - ". findFirst().get() throws if the
            // tab lists no such text, which fails the test.
            String title = texts(page).stream().filter(t -> t.contains(" - ")).findFirst().get();
            clickRowWith(home, title);
            idle(2);
            // this app's variant has no video player (AppConfigProvider), so the tap plays nothing and the page stays
            assertTrue(texts(home).contains(title) && ((ViewGroup) find(home, "activity_main_player_container")).getChildCount() == 0);
            return;
        }
        // Reached only when no tab's page is a CompetitionVideosFragment.
        throw new AssertionError("no video tab");
    }

    /** Taps each tab; returns what each tab's page shows, read down its lists, by the page's class. */
    static Map<String, List<String>> tabTexts(Activity activity, String tabsId, String pagerId) throws Exception {
        TabLayout tabs = (TabLayout) find(activity, tabsId);
        ViewPager pager = (ViewPager) find(activity, pagerId);
        // The LinkedHashMap keeps the tabs in tap order for the failure message. If two tabs had
        // pages of the same class, only the later tab's texts would remain.
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.performClick();
            idle(3);
            // The adapter's item at the current position is taken as the tab's page, since the
            // click and the wait have moved the pager to it.
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            out.put(page.getClass().getSimpleName(), readDown(page.getView()));
        }
        return out;
    }
}
