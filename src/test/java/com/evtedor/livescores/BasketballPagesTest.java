/*
 * Checks the basketball pages by driving the app from its home list: one helper picks basketball
 * in the sport sheet and another opens the first match. Each test compares what is shown with data
 * read from the backend. Names on screen are matched against the server's JSON paths for today's
 * matches, player statistics and lineups. selectTab finds a tab by its visible title or
 * custom-view text across every shown TabLayout.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The basketball pages, reached from the home list's basketball matches as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class BasketballPagesTest extends AppTest {
    /** Switches the home list to basketball. */
    private static Activity basketHome() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        find(home, "item_non_betting_top_navigation_sport_container").performClick();
        idle(2);
        // The sheet opened by the tap above is the latest dialog Robolectric recorded; its
        // basketball row is found by resource name.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(home.getResources().getIdentifier("basket_row", "id", home.getPackageName())).performClick();
        idle(8);
        return home;
    }

    /** Opens the page of the basketball home list's first match. */
    private static Activity basketMatchPage() throws Exception {
        Activity home = basketHome();
        clickInRowWith(home, todaysTeams("basketball", false).get(0), "basket_match_widget_clickable");
        idle(8);
        return home;
    }

    @Test
    public void theMatchPageTabsShowTheirContent() throws Exception {
        Activity home = basketMatchPage();
        String team = todaysTeams("basketball", false).get(0), away = todaysTeams("basketball", false).get(1);
        String uuid = todaysMatches("basketball").get(0).getAsJsonObject().get("matchUuid").getAsString();
        // The expected scorer is the first teamA entry in the match's playerStats, read from the
        // server for the first match's uuid.
        String scorer = get("/basket/api/match/?match_uuid=" + uuid).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("playerStats")
                .getAsJsonArray("teamA").get(0).getAsJsonObject().getAsJsonObject("player").get("name").getAsString();
        TabLayout tabs = (TabLayout) find(home, "fr_basket_match_tabs");
        assertTrue("summary, stats, commentary, head to head, forum", tabs.getTabCount() >= 4);
        // Empty until the matching tab is seen, so a page that is never shown fails its assertion
        // with an empty list in the message.
        List<String> stats = List.of(), summary = List.of();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            idle(2);
            // Pages are told apart by fragment class name, so tab order does not matter.
            Fragment page = shownTab(home, "fr_basket_match_viewpager");
            if (page.getClass().getSimpleName().equals("BasketMatchStatsFragment")) stats = texts(page);
            if (page.getClass().getSimpleName().equals("BasketMatchDetailFragment")) summary = texts(page);
        }
        assertTrue("the stats tab on first open " + stats, stats.contains(scorer));
        assertTrue("the summary's scoreboard " + summary, summary.containsAll(List.of(team, away)));
        List<String> shown = texts(home);
        // Some single text must hold both names, as a scoreboard line such as "A - B" would.
        assertTrue(shown.toString(), shown.contains(team) && shown.stream().anyMatch(t -> t.contains(team) && t.contains(away)));
    }

    @Test
    public void theCompetitionHeaderOpensItsPage() throws Exception {
        Activity home = basketHome();
        String competition = todaysCompetitions("basketball").get(0);
        clickRowWith(home, competition);
        idle(8);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(competition) && shown.containsAll(todaysTeams("basketball", false).subList(0, 2)));
    }

    @Test
    public void theTeamNameOpensItsPageAndItsSquadAPlayer() throws Exception {
        Activity home = basketMatchPage();
        String team = todaysTeams("basketball", false).get(0);
        clickRowWith(home, team.toUpperCase());
        idle(8);
        // At least three texts must equal the team's name; this is read as the team's fixtures.
        assertTrue("the team's fixtures", texts(home).stream().filter(team::equals).count() >= 3);
        selectTab(home, "Squad lower");
        String uuid = todaysMatches("basketball").get(0).getAsJsonObject().get("matchUuid").getAsString();
        com.google.gson.JsonObject player = get("/basket/api/match/?match_uuid=" + uuid).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("lineups")
                .getAsJsonObject("teamA").getAsJsonArray("players").get(0).getAsJsonObject().getAsJsonObject("player");
        clickRowWith(home, player.get("name").getAsString());
        idle(8);
        // A player with number 23 must show "#23" beside the name.
        assertTrue(texts(home).containsAll(List.of(player.get("name").getAsString(), "#" + player.get("number").getAsString())));
    }

    /** Selects the shown tab whose title or custom view shows text. */
    private static void selectTab(Activity activity, String text) throws InterruptedException {
        List<TabLayout> layouts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TabLayout.class, layouts);
        for (TabLayout layout : layouts) {
            // isShown is part of the loop test, so a hidden layout's tabs are never checked.
            for (int i = 0; layout.isShown() && i < layout.getTabCount(); i++) {
                TabLayout.Tab tab = layout.getTabAt(i);
                List<TextView> views = new ArrayList<>();
                if (tab.getCustomView() != null) collect(tab.getCustomView(), TextView.class, views);
                // String.valueOf turns a null tab title into "null", so a tab without a title is
                // matched only through its custom view's texts.
                if (text.equals(String.valueOf(tab.getText())) || views.stream().anyMatch(v -> text.equals(v.getText().toString()))) {
                    tab.select();
                    idle(4);
                    return;
                }
            }
        }
        // Reached only when no shown tab in any layout matched.
        throw new AssertionError("no tab " + text);
    }
}
