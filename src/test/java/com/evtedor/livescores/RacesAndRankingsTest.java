/*
 * Drives Formula 1, horse racing, the rankings and a tennis match page through homeWithSport, the
 * left menu and tab rows, then compares the shown texts with JSON fetched from the same server
 * with get. Web-view pages are not read from the screen: pageOf fetches the URL the WebView last
 * loaded and the test checks that HTML. Year pickers and info popups live in a dialog window
 * outside the activity's views, so clickText and textsIn search a dialog's decor view. The
 * rankings test sets a system property that the @After method clears, so it does not carry over to
 * later tests.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Formula 1 (race card and standings), horse racing, the coefficient rankings and the tennis match tabs, reached as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class RacesAndRankingsTest extends AppTest {
    @After
    public void defaultFeatures() {
        // Runs after each test, passed or failed, so the rankings row is off again for whatever
        // test runs next in the same JVM.
        System.clearProperty("standin.uefaRanking");
    }

    @Test
    public void formula1RaceCardAndStandingsByYearAndTeam() throws Exception {
        Activity home = homeWithSport("formula1");
        String page = pageOf((WebView) find(home, "wv_formula_1_race_web_view"));
        // The race card must name the sport and today's date in LocalDate.toString form,
        // yyyy-MM-dd, in the JVM's default zone.
        assertTrue(page, page.contains("Formula 1") && page.contains(LocalDate.now().toString()));
        openMenu(home);
        clickRowWith(home, "F1 standings");
        idle(6);
        JsonObject standings = get("/formula1/standings").getAsJsonObject();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(first(standings, "pilots", "pilot")) && shown.contains(standings.get("year").getAsString()));
        // Index 1 of seasons is the second year picked and index 2 the one picked last, so the
        // served seasons array needs at least three entries.
        String year = standings.getAsJsonArray("seasons").get(1).getAsString();
        clickRowWith(home, standings.get("year").getAsString());
        // The year picker opens as a dialog, so the season is clicked there with clickText instead
        // of in the activity.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), year);
        idle(6);
        shown = texts(home);
        // The expected first driver is fetched with ?year=, so the check proves the list reloaded
        // for that season, not only that the label changed.
        assertTrue(shown.toString(), shown.contains(year) && shown.contains(first(get("/formula1/standings?year=" + year).getAsJsonObject(), "pilots", "pilot")));
        ((TabLayout) find(home, "standings_tab_layout")).getTabAt(1).select();
        idle(3);
        shown = texts(home);
        // The second tab of the standings must show the first team of the same year's standings.
        assertTrue(shown.toString(), shown.contains(first(get("/formula1/standings?year=" + year).getAsJsonObject(), "teams", "team")));
        // the oldest season has no previous ranking: its rows show without a movement arrow
        String oldest = standings.getAsJsonArray("seasons").get(2).getAsString();
        // The header now shows the year picked before, so that text is what opens the picker
        // again.
        clickRowWith(home, year);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), oldest);
        idle(6);
        shown = texts(home);
        assertTrue(shown.toString(), shown.contains(oldest) && shown.contains(first(get("/formula1/standings?year=" + oldest).getAsJsonObject(), "teams", "team")));
    }

    @Test
    public void horseRacingCardAndResultsPageStoreTheFavouriteDay() throws Exception {
        Activity home = homeWithSport("horse_racing");
        String card = pageOf((WebView) find(home, "wv_horse_racing_web_view"));
        String day = LocalDate.now().toString();
        assertTrue(card, card.contains("Horse racing") && card.contains(day));
        // The results page is reached by starting MainActivity with results_parameter set to "1"
        // and then starting the activity it launches next.
        Activity main = start(new Intent(home, MainActivity.class).putExtra("results_parameter", "1"));
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next.getComponent() == null) next = shadowOf(main).getNextStartedActivity(); // the notification permission request comes first
        Activity race = start(next);
        WebView view = (WebView) find(race, "wv_activity_horse_race");
        String page = pageOf(view);
        String link = page.replaceAll("(?s).*?href=\"(inapp://hr-fav/[^\"]+)\".*", "$1");
        assertTrue(page, page.contains("Horse racing /sonuclar") && link.equals("inapp://hr-fav/" + day));
        // True means the web view client handles the inapp link itself; the check after it expects
        // that handling to have stored the day.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        String stored = race.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).getString("favourite_horse_racing_days", "");
        // The stored preference must hold the day in double quotes; with no preference the empty
        // default fails the check.
        assertTrue(stored, stored.contains("\"" + day + "\""));
    }

    @Test
    public void rankingsListCountriesAndClubs() throws Exception {
        System.setProperty("standin.uefaRanking", "true"); // the left menu's rankings row; off elsewhere, where the menu's other rows are checked
        launchedBefore();
        Activity home = startApp(2);
        openMenu(home);
        RecyclerView menu = (RecyclerView) find(home, "fragment_more_page_recyclerview");
        menu.scrollBy(0, menu.getHeight() / 2); // the rankings row lies below the left menu's fold on a small screen: a user scrolls to it
        idle(1);
        clickRowWith(home, "Uefarankings leftmenu");
        idle(6);
        JsonObject rankings = get("/cms/rankings").getAsJsonObject();
        List<String> shown = texts(home);
        // The first tab must show the first country of the served rankings.
        assertTrue(shown.toString(), shown.contains(first(rankings, "countries", "name")));
        find(home, "country_rank_info_button").performClick();
        idle(1);
        assertTrue(textsIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Countrypoints info first"));
        // The info dialog is dismissed so that later reads and clicks go to the activity's views.
        ShadowDialog.getLatestDialog().dismiss();
        ((TabLayout) find(home, "ranking_tab_layout")).getTabAt(1).select();
        idle(3);
        shown = texts(home);
        // The second tab must show the first club of the same rankings.
        assertTrue(shown.toString(), shown.contains(first(rankings, "clubs", "name")));
    }

    @Test
    public void tennisMatchHeadToHeadTabListsBothPlayersLastMatches() throws Exception {
        JsonObject match = todaysMatches("tennis").get(0).getAsJsonObject();
        Activity home = homeWithSport("tennis");
        clickRowWith(home, match.getAsJsonObject("homeTeam").get("name").getAsString());
        idle(8);
        ((TabLayout) find(home, "fr_tennis_match_tabs")).getTabAt(1).select();
        idle(3);
        // The tennis match is fetched by its id; forms holds each contestant's recent matches
        // under homeContestant and awayContestant.
        JsonObject forms = get("/match-service/tennis/match/" + match.get("id").getAsString()).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("forms");
        List<String> shown = texts(home);
        RecyclerView list = (RecyclerView) findByClass(shownTab(home, "fr_tennis_match_viewpager").getView(), "RecyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the away player's matches follow the home player's, below the fold
        idle(1);
        // Texts read before the scroll are kept and those after appended; only contains is used on
        // them, so duplicates do not matter.
        shown.addAll(texts(home));
        for (String side : List.of("homeContestant", "awayContestant")) {
            JsonObject last = forms.getAsJsonObject(side).getAsJsonArray("matches").get(0).getAsJsonObject();
            for (JsonElement c : last.getAsJsonArray("contestants")) {
                // Only each side's latest match is checked, and for each contestant in it only the
                // first player's shortName.
                String name = c.getAsJsonObject().getAsJsonArray("players").get(0).getAsJsonObject().get("shortName").getAsString();
                assertTrue(name + " " + shown, shown.contains(name));
            }
        }
    }

    /** Clicks the nearest clickable view around the shown text in a window other than the activity's (a sheet). */
    private static void clickText(View root, String text) throws InterruptedException {
        // Every TextView under root is collected, in or out of view, and matched on its trimmed
        // text.
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (!view.getText().toString().trim().equals(text)) continue;
            View row = view;
            while (row != null && !row.hasOnClickListeners()) row = row.getParent() instanceof View ? (View) row.getParent() : null;
            if (row != null) { row.performClick(); idle(1); return; }
        }
        // Reached only when no matching text has a clickable ancestor.
        throw new AssertionError("no row with " + text);
    }

    private static List<String> textsIn(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> out = new ArrayList<>();
        // Hidden views are left out, so only what the dialog shows counts; each text is trimmed.
        for (TextView view : views) if (view.isShown()) out.add(view.getText().toString().trim());
        return out;
    }

    private static String first(JsonObject standings, String list, String key) {
        // Takes the first entry of the named array and returns its key field as a string; an empty
        // array makes get throw.
        return standings.getAsJsonArray(list).get(0).getAsJsonObject().get(key).getAsString();
    }

    /** The page the web view last loaded, fetched from the stand-in as the web view would. */
    private static String pageOf(WebView view) throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        // A web view that has loaded nothing fails here, with "null" as the message.
        assertTrue(String.valueOf(url), url != null);
        URI uri = URI.create(url);
        // Scheme becomes http and the port the server's http port; host, raw path and raw query
        // are kept, and no '?' is added when there is no query.
        URI local = URI.create("http://" + uri.getHost() + ":" + server.httpPort() + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(local).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
}
