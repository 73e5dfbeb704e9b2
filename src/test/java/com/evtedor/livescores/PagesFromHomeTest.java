/*
 * Each test starts on the home list, taps a row whose text it takes from the same served data
 * (todaysMatches, todaysCompetitions, todaysTeams), waits with idle, then checks the texts the
 * activity shows. Team names are upper-cased on a match page, so the checks compare upper-cased
 * names there. The team-and-player test goes match, team header, team page, then restarts the app
 * to go match, lineup tab, player page.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The football pages and the sport picker, reached from the home list as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class PagesFromHomeTest extends AppTest {
    @Test
    public void aMatchTapOpensItsPage() throws Exception {
        // Every football test here calls launchedBefore before startApp; StartPathTest's
        // first-start test skips it and lands on TutorialActivity instead of MainActivity.
        launchedBefore();
        Activity home = startApp(2);
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        String team = match.getAsJsonObject("homeTeam").get("name").getAsString();
        String away = match.getAsJsonObject("awayTeam").get("name").getAsString();
        clickRowWith(home, team);
        idle(8);
        List<String> shown = texts(home);
        // Both names must appear, upper-cased, for the match page to count as opened.
        assertTrue(shown.toString(), shown.contains(team.toUpperCase()) && shown.contains(away.toUpperCase()));
    }

    @Test
    public void aCompetitionTapOpensItsPage() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String competition = todaysCompetitions("soccer").get(0);
        clickRowWith(home, competition);
        idle(8);
        // The competition's name is shown unchanged on its page, so an exact match is required.
        assertTrue(texts(home).contains(competition));
    }

    @Test
    public void teamAndPlayerTapsOpenTheirPages() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        clickRowWith(home, team);
        idle(8);
        // The match page shows the team upper-cased, so that form is the one tapped to move on to
        // the team page.
        clickRowWith(home, team.toUpperCase());
        idle(8);
        // The team's fixtures each name the team in its list form, so three or more exact copies
        // stand for a loaded fixtures list.
        assertTrue("the team's fixtures", texts(home).stream().filter(team::equals).count() >= 3);
        // The app is started afresh to get back to the home list for the player path.
        home = startApp(2);
        clickRowWith(home, team);
        idle(8);
        scrolledTo(FootballMatchTabsTest.tab(home, "MatchLineUpFragment"), List.of("Mert Brown"));
        clickRowWith(home, "Mert Brown");
        idle(8);
        // The player page is recognised by the name together with the shirt number shown with a
        // leading '#'.
        assertTrue(texts(home).containsAll(List.of("Mert Brown", "#1")));
    }

    @Test
    public void theSportPickerSwitchesToBasketballAndItsMatchPage() throws Exception {
        Activity home = homeWithSport("basket");
        // The picker row is 'basket' while the data key is 'basketball'; the tap goes to the row's
        // basket_match_widget_clickable view.
        clickInRowWith(home, todaysTeams("basketball", false).get(0), "basket_match_widget_clickable");
        idle(8);
        assertTrue(texts(home).containsAll(List.of(todaysTeams("basketball", false).get(0).toUpperCase(), todaysTeams("basketball", false).get(1).toUpperCase())));
    }
}
