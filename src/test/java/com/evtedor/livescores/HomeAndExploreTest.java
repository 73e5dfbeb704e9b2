/*
 * Robolectric tests of the home screen's tools. They cover the kick-off order, the calendar,
 * favourites, the area picker, the lineup builder, the odds list, explore and search, and the TV
 * listings. Each test reads the expected teams, odds or names through get or the day's matches,
 * then starts the app and taps its views by resource name or text. Drop-down results live in popup
 * windows, so inPopups reads every window root from WindowManagerGlobal. titles builds the "home -
 * away" strings that the TV page shows.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.mylineup.search.Player;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The home list's filters and favourites, explore and search, TV listings, reached from the home screen. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class HomeAndExploreTest extends AppTest {
    @Test
    public void theStartTimeOrderListsTodaysMatchesByKickOff() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        List<JsonObject> byTime = new ArrayList<>();
        todaysMatches("soccer").forEach(m -> byTime.add(m.getAsJsonObject()));
        // Sorted by their timestamp field to give the kick-off order that the list must follow.
        byTime.sort(Comparator.comparingLong(m -> m.get("timestamp").getAsLong()));
        find(home, "item_non_betting_top_navigation_chronological_order").performClick();
        idle(8);
        List<String> shown = texts(home);
        int last = -1;
        // The first three home teams must appear at rising positions; a missing name gives -1 and
        // fails the first check against -1.
        for (JsonObject m : byTime.subList(0, 3)) {
            int at = shown.indexOf(m.getAsJsonObject("homeTeam").get("name").getAsString());
            assertTrue(shown.toString(), at > last);
            last = at;
        }
    }

    @Test
    public void aDatePickedInTheCalendarListsThatDaysMatches() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        // Picks a day two days away in the same month, so the calendar needs no paging. On day 30
        // of a 31-day month, two days ahead would leave the month, so day 28 is used.
        LocalDate today = LocalDate.now(ZoneOffset.UTC), day = today.plusDays(2).getMonth() == today.getMonth() ? today.plusDays(2) : today.minusDays(2);
        find(home, "img_calendar").performClick();
        idle(2);
        List<GridView> grids = new ArrayList<>();
        collect(home.getWindow().getDecorView(), GridView.class, grids);
        GridView dates = grids.stream().filter(g -> g.getAdapter() != null && g.getAdapter().getClass().getSimpleName().equals("CalendarAdapter")).findFirst().get();
        int first = 0;
        while (!((TextView) dates.getChildAt(first).findViewById(home.getResources().getIdentifier("custom_calendar_cell", "id", home.getPackageName()))).getText().toString().equals("1")) first++;
        // With 3 leading cells and day 28, the cell tapped is 3 + 28 - 1 = 30.
        int at = first + day.getDayOfMonth() - 1;
        dates.performItemClick(dates.getChildAt(at), at, at);
        idle(8);
        List<String> shown = texts(home);
        // No text may look like a live minute such as 45', because the day shown is not today.
        assertTrue(shown.toString(), shown.containsAll(teamsOn("soccer", day).subList(0, 3)) && shown.stream().noneMatch(t -> t.matches("\\d+'")));
    }

    @Test
    public void aFavouriteTeamsMatchComesFirst() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        JsonArray today = todaysMatches("soccer");
        String first = today.get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        String team = null;
        for (JsonElement m : today) {
            // Takes the first home team from a competition other than the first match's, so that
            // team starts below the first row.
            if (!m.getAsJsonObject().get("competitionName").equals(today.get(0).getAsJsonObject().get("competitionName"))) {
                team = m.getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
                break;
            }
        }
        clickRowWith(home, team);
        idle(8);
        // The match page shows team names in upper case, and that upper-case name is the one
        // tapped here.
        clickRowWith(home, team.toUpperCase());
        idle(8);
        find(home, "toolbar_iv_fav_star").performClick();
        idle(2);
        // Two back presses leave the team page and then the match page.
        for (int i = 0; i < 2; i++) { home.onBackPressed(); idle(4); }
        List<String> shown = texts(home);
        // The favourite team must be listed and placed above the home team of the day's first
        // match.
        assertTrue(shown.toString(), shown.indexOf(team) >= 0 && shown.indexOf(team) < shown.indexOf(first));
    }

    @Test
    public void theGlobeListsTheAreasAndAPickedAreaKeepsItsMatches() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        find(home, "item_non_betting_top_navigation_area_selector").performClick();
        idle(4);
        List<String> areas = new ArrayList<>(), picked = new ArrayList<>(), others = new ArrayList<>();
        for (JsonElement m : todaysMatches("soccer")) areas.add(m.getAsJsonObject().get("areaName").getAsString());
        assertTrue(texts(home).toString(), texts(home).containsAll(areas));
        // The last area in the day's list is the one picked.
        String area = areas.get(areas.size() - 1);
        clickRowWith(home, area);
        find(home, "area_picker_selection_row_ok").performClick();
        idle(8);
        for (JsonElement m : todaysMatches("soccer")) (m.getAsJsonObject().get("areaName").getAsString().equals(area) ? picked : others).add(m.getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString());
        List<String> shown = texts(home);
        // Every match of the picked area must stay, and no home team from another area may be
        // shown.
        assertTrue(shown.toString(), shown.containsAll(picked) && others.stream().noneMatch(shown::contains));
    }

    @Test
    public void theLineupTakesAFormationAndASearchedPlayer() throws Exception {
        JsonObject team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam");
        // The second player and the second formation are read before the app starts; index 1
        // matches the popup item tapped below.
        JsonObject player = get("/my-team-lineup/team/" + team.get("id").getAsString() + "/players").getAsJsonArray().get(1).getAsJsonObject();
        String formation = get("/my-team-lineup/formations").getAsJsonArray().get(1).getAsJsonObject().get("title").getAsString();
        launchedBefore();
        Activity home = startApp(2);
        openMenu(home);
        RecyclerView menu = (RecyclerView) find(home, "fragment_more_page_recyclerview");
        // Scrolls the menu until the lineup row is shown, then stops.
        for (int i = 0; i < menu.getAdapter().getItemCount() && !texts(home).contains("My équipe lineup"); i++) { menu.scrollToPosition(i); settle(home); }
        clickRowWith(home, "My équipe lineup");
        idle(4);
        find(home, "spinner_formation").performClick();
        idle(1);
        // Taps the second item of the first popup list that is shown, which is the spinner's
        // drop-down.
        clickItem(inPopups(RecyclerView.class).get(0), 1);
        assertTrue(texts(home).toString(), texts(home).contains(formation));
        findByClass(find(home, "my_team_lineup_pitch_widget"), "MyLineupPlayerWidget").performClick();
        idle(4);
        // The window is shown and focused, as on a device, so that the search field drops its results down.
        for (String shown : List.of("dispatchAppVisibility", "windowFocusChanged")) ReflectionHelpers.callInstanceMethod(home.getWindow().getDecorView().getViewRootImpl(), shown, ReflectionHelpers.ClassParameter.from(boolean.class, true));
        settle(home);
        ((TextView) find(home, "et_search")).setText(player.get("name").getAsString());
        idle(4);
        ListView results = inPopups(ListView.class).get(0);
        // Results are matched by uuid rather than by name, so players who share a name cannot be
        // mixed up.
        for (int i = 0; i < results.getCount(); i++) if (player.get("uuid").getAsString().equals(((Player) results.getItemAtPosition(i)).getUuid())) results.performItemClick(results.getChildAt(i), i, i);
        idle(4);
        // After the pick, the player's own formation name must be shown.
        assertTrue(texts(home).toString(), texts(home).contains(player.get("formationName").getAsString()));
    }

    @Test
    public void theCotesButtonListsTheDaysMatchesWithTheirOdds() throws Exception {
        System.setProperty("standin.bettingCountries", "fr");
        try {
            // Uses the day's second match. The betting property is handled as in the match-page
            // tests.
            JsonObject match = todaysMatches("soccer").get(1).getAsJsonObject();
            JsonArray outcomes = get("/api/odd/match/?match_uuid=" + match.get("uuid").getAsString()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("bookies").get(0).getAsJsonObject()
                    .getAsJsonArray("markets").get(0).getAsJsonObject().getAsJsonArray("outcomes");
            List<String> row = List.of(match.getAsJsonObject("homeTeam").get("name").getAsString(), outcomes.get(0).getAsJsonObject().get("odd").getAsString(),
                    outcomes.get(1).getAsJsonObject().get("odd").getAsString(), outcomes.get(2).getAsJsonObject().get("odd").getAsString());
            launchedBefore();
            Activity home = startApp(2);
            find(home, "toolbar_matches_list_cotes").performClick();
            idle(8);
            RecyclerView list = (RecyclerView) find(home, "fragment_betting_recyclerview");
            List<String> shown = new ArrayList<>();
            // Scrolls the betting list one row at a time until the team and its three odds are all
            // on screen, or the list ends.
            for (int i = 0; i < list.getAdapter().getItemCount() && !shown.containsAll(row); i++) { list.scrollToPosition(i); settle(home); shown = texts(home); }
            assertTrue(row + " " + shown, shown.containsAll(row));
        } finally {
            System.clearProperty("standin.bettingCountries");
        }
    }

    @Test
    public void exploreOpensACompetitionAndATeamAndSearchFindsATeam() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        JsonObject populars = get("/search-service/soccer/populars").getAsJsonObject().getAsJsonObject("data");
        String competition = populars.getAsJsonArray("competitions").get(0).getAsJsonObject().get("name").getAsString();
        String team = populars.getAsJsonArray("teams").get(1).getAsJsonObject().get("name").getAsString();
        find(home, "toolbar_matches_list_search").performClick();
        idle(8);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(competition) && shown.contains(team));
        clickRowWith(home, competition);
        idle(8);
        // The competition page must show its name, and the explore search bar must be hidden.
        assertTrue(texts(home).contains(competition) && !find(home, "explore_search_bar").isShown());
        home.onBackPressed();
        idle(4);
        clickRowWith(home, team);
        idle(8);
        // The team page must show the team's name at least three times and hide the search bar.
        assertTrue("the team's fixtures", texts(home).stream().filter(team::equals).count() >= 3 && !find(home, "explore_search_bar").isShown());
        home.onBackPressed();
        idle(4);
        // The searched team is the first of the day whose name appears nowhere in the popular
        // JSON, so only the search can bring it up.
        String searched = todaysTeams("soccer", false).stream().filter(t -> !populars.toString().contains(t)).findFirst().get();
        TextView bar = (TextView) find(home, "explore_search_bar");
        // Only the first word of the name is typed, then submitted through the keyboard's done
        // action.
        bar.setText(searched.split(" ")[0]);
        bar.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(8);
        shown = texts(home);
        // The results must hold the searched team and no longer show the popular team.
        assertTrue(shown.toString(), shown.contains(searched) && !shown.contains(team));
    }

    @Test
    public void tvListingsShowTheBroadcastsByDayAndOpenAMatch() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        openMenu(home);
        clickRowWith(home, "Tv channels");
        settle(home);
        idle(4);
        List<String> today = titles(todaysMatches("soccer")), tomorrow = titles(matchesOn("soccer", LocalDate.now(ZoneOffset.UTC).plusDays(1)));
        List<String> shown = texts(home);
        // Today's page must show some of today's titles and none of tomorrow's.
        assertTrue(shown.toString(), today.stream().anyMatch(shown::contains) && tomorrow.stream().noneMatch(shown::contains));
        find(home, "tv_day_tomorrow").performClick();
        idle(2);
        shown = texts(home);
        // After switching to tomorrow the check is reversed.
        assertTrue(shown.toString(), tomorrow.stream().anyMatch(shown::contains) && today.stream().noneMatch(shown::contains));
        String title = tomorrow.stream().filter(shown::contains).findFirst().get();
        clickRowWith(home, title);
        idle(8);
        shown = texts(home);
        // The title is split on " - " into home and away names, which the match page shows in
        // upper case.
        assertTrue(shown.toString(), shown.containsAll(List.of(title.split(" - ")[0].toUpperCase(), title.split(" - ")[1].toUpperCase())));
    }

    /** The shown views of the popups (drop-down lists), which sit in windows of their own, apart from the activities. */
    private static <T extends View> List<T> inPopups(Class<T> type) {
        List<T> out = new ArrayList<>();
        // Reads the private list of window roots through reflection and skips activity windows,
        // whose root is a DecorView, so only popup windows are searched.
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) if (!root.getClass().getSimpleName().equals("DecorView")) collect(root, type, out);
        // Views that are not shown are dropped, so popups already dismissed do not count.
        out.removeIf(view -> !view.isShown());
        return out;
    }

    private static List<String> titles(JsonArray matches) {
        List<String> out = new ArrayList<>();
        // Builds each title as the home name, " - ", then the away name, the form that the TV
        // tests compare and split.
        for (JsonElement m : matches) out.add(m.getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString() + " - " + m.getAsJsonObject().getAsJsonObject("awayTeam").get("name").getAsString());
        return out;
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
}
