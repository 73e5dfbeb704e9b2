/*
 * Robolectric tests of the football match page opened for the day's first match. They compare what
 * its tabs show with the JSON read for the same match, poll, player vote and odds paths. Tabs are
 * reached by tapping them in order and naming the shown fragment by its simple class name. Two
 * tests build a stats row and the favourite-odd dialog directly, to check rounding and the
 * back-press listener.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedDialogCreator;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedStatus;
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatProgressDelegate;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The football match page's tabs, each showing the stand-in's data for the first match of the day once tapped. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class FootballMatchTabsTest extends AppTest {
    @Test
    public void eachTabShowsItsContentWhenTapped() throws Exception {
        // All expected texts are read from the match page's JSON before the activity opens.
        JsonObject page = firstMatchPage();
        String home = page.getAsJsonObject("homeTeam").get("name").getAsString(), away = page.getAsJsonObject("awayTeam").get("name").getAsString();
        JsonObject event = page.getAsJsonArray("events").get(0).getAsJsonObject();
        List<String> starters = new ArrayList<>(), commentaries = new ArrayList<>();
        // Keeps only the first four home starters, even though the loop walks every player.
        for (JsonElement p : page.getAsJsonObject("lineup").getAsJsonObject("lineupTeamA").getAsJsonArray("players")) if (starters.size() < 4) starters.add(p.getAsJsonObject().getAsJsonObject("player").get("name").getAsString());
        for (JsonElement c : page.getAsJsonArray("commentaries")) commentaries.add(c.getAsJsonObject().get("text").getAsString());
        JsonObject possession = page.getAsJsonArray("stats").get(0).getAsJsonObject();
        JsonObject formMatch = page.getAsJsonObject("forms").getAsJsonObject("home").getAsJsonObject("allCompetitions").getAsJsonArray("matches").get(0).getAsJsonObject();
        Map<String, List<String>> expected = new LinkedHashMap<>();
        // The summary tab must show the first event's player and its minute with an apostrophe, so
        // a minute of 23 shows as 23'.
        expected.put("SonuclarMatchSummaryFragment", List.of(event.getAsJsonObject("player").get("name").getAsString(), event.get("minute").getAsInt() + "'"));
        expected.put("MatchLineUpFragment", starters);
        expected.put("MatchCommentariesFragment", commentaries);
        // Possession is the first stats entry, shown as a percent sign before the whole number, so
        // 55 gives %55.
        expected.put("MatchStatsFragment", List.of("%" + possession.get("home").getAsInt(), "%" + possession.get("away").getAsInt()));
        expected.put("MatchHeadToHeadFragment", List.of(formMatch.getAsJsonObject("homeTeam").get("name").getAsString(), formMatch.getAsJsonObject("awayTeam").get("name").getAsString()));
        expected.put("MatchTableFragment", List.of(teamName(page, "table", 0), teamName(page, "table", 1)));
        // The comments tab has no fixed texts. It is checked below for any text holding both team
        // names joined by " - ".
        expected.put("CommentsTabFragment", List.of());
        Activity activity = openFirstMatch();
        List<String> seen = new ArrayList<>();
        TabLayout tabs = (TabLayout) find(activity, "fr_match_tabs");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.performClick();
            idle(3);
            Fragment shown = shownTab(activity);
            String name = shown.getClass().getSimpleName();
            // Tabs missing from the map are still scrolled and recorded, but nothing is asserted
            // about their texts.
            List<String> texts = scrolledTo(shown, expected.getOrDefault(name, List.of()));
            seen.add(name);
            if (name.equals("CommentsTabFragment")) assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(home + " - " + away)));
            else if (expected.containsKey(name)) assertTrue(name + " " + texts, texts.containsAll(expected.get(name)));
        }
        // Every fragment named in the map must have been met among the tabs, so a tab that is
        // missing fails here.
        assertTrue(seen.toString(), seen.containsAll(expected.keySet()));
    }

    @Test
    public void theBettingTabShowsTheOddsOnFirstOpen() throws Exception {
        // The property is set before anything is read and cleared in finally, so its value never
        // reaches later tests in the same JVM, even when an assertion fails.
        System.setProperty("standin.bettingCountries", "fr");
        try {
            String uuid = todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString();
            // The expected odd is the first outcome of the first bookie's first market for the
            // first match's uuid.
            JsonObject market = get("/api/odd/match/?match_uuid=" + uuid).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("bookies").get(0).getAsJsonObject()
                    .getAsJsonArray("markets").get(0).getAsJsonObject();
            String odd = market.getAsJsonArray("outcomes").get(0).getAsJsonObject().get("odd").getAsString();
            List<String> shown = scrolledTo(tab(openFirstMatch(), "MatchBettingFragment"), List.of(odd));
            assertTrue(shown.toString(), shown.contains(odd));
        } finally {
            System.clearProperty("standin.bettingCountries");
        }
    }

    @Test
    public void thePredictionTabShowsATipstersPickWithItsOdd() throws Exception {
        System.setProperty("standin.bettingCountries", "fr");
        try {
            JsonObject pick = firstMatchPage().getAsJsonArray("predictions").get(0).getAsJsonObject();
            // The tipster's name, the pick's text and the odd of its market's first outcome must
            // all be shown.
            List<String> picks = List.of(pick.get("predictor").getAsString(), pick.get("text").getAsString(),
                    pick.getAsJsonObject("market").getAsJsonArray("marketOutcomes").get(0).getAsJsonObject().get("odd").getAsString());
            List<String> shown = texts(tab(openFirstMatch(), "MatchPredictionFragment"));
            assertTrue(picks + " " + shown, shown.containsAll(picks));
        } finally {
            System.clearProperty("standin.bettingCountries");
        }
    }

    @Test
    public void aPlayerOfTheMatchVoteIsSentAndItsShareShown() throws Exception {
        String path = "/match-service/soccer/" + todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString() + "/motm";
        // The vote goes to the second player of the list (index 1), and the counts are read before
        // voting.
        JsonObject chosen = get(path).getAsJsonObject().getAsJsonArray("players").get(1).getAsJsonObject();
        int total = get(path).getAsJsonObject().get("totalVotes").getAsInt(), votes = chosen.get("votes").getAsInt();
        Activity activity = openFirstMatch();
        clickInRowWith(activity, chosen.get("name").getAsString(), "radioButtonPlayerSelect");
        idle(3);
        JsonObject after = get(path).getAsJsonObject().getAsJsonArray("players").get(1).getAsJsonObject();
        // The player's count must grow by exactly one, so the tap on the radio button sent a
        // single vote.
        assertTrue(after.toString(), after.get("votes").getAsInt() == votes + 1);
        // The share is the new count over the new total, cut to a whole number; 3 votes out of 9
        // gives 4 × 100 / 10, shown as %40.
        assertTrue(AppDriver.texts(activity).toString(), AppDriver.texts(activity).contains("%" + (int) ((votes + 1) * 100f / (total == 0 ? 1 : total + 1))));
    }

    @Test
    public void aPredictorVoteIsSentAndItsShareShown() throws Exception {
        String path = "/betting/polls/soccer/" + todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString();
        JsonObject poll = get(path).getAsJsonObject();
        int total = poll.get("totalVotes").getAsInt(), votes = poll.getAsJsonArray("outcomes").get(0).getAsJsonObject().get("votes").getAsInt();
        Activity activity = openFirstMatch();
        List<RecyclerView> lists = new ArrayList<>();
        collect(shownTab(activity).getView(), RecyclerView.class, lists);
        View outcome = null;
        // Scrolls the tab's first list one position at a time until a checkbox outcome widget is
        // bound.
        for (int i = 0; outcome == null && i < lists.get(0).getAdapter().getItemCount(); i++) {
            lists.get(0).scrollToPosition(i);
            idle(1);
            outcome = findByClass(lists.get(0), "MatchPredictorBettingCheckBoxItemWidgetV2");
        }
        outcome.performClick();
        idle(3);
        // The first outcome's count must rise by one after the tap.
        assertTrue(get(path).toString(), get(path).getAsJsonObject().getAsJsonArray("outcomes").get(0).getAsJsonObject().get("votes").getAsInt() == votes + 1);
        List<TextView> shares = new ArrayList<>();
        collect(findByClass(lists.get(0), "MatchPredictorBettingResultMedWidget"), TextView.class, shares);
        // Here the percent sign follows the number; 2 of 7 votes gives 300 / 8 = 37.5, cut to 37%.
        assertTrue(texts(activity).toString(), shares.stream().anyMatch(share -> share.getText().toString().equals((int) ((votes + 1) * 100f / (total + 1)) + "%")));
    }

    @Test
    public void aStatsRowShowsANonWholeValueRoundedToItsWholeNumber() {
        // A bare activity with the app theme gives the row layouts their themed attributes,
        // without starting the app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Values of 10.4 and 0.4 must show as 10 and 0, and whole values must show without
        // decimals.
        List<DisplayableItem> rows = List.of(new StatProgressRow("Tirs", 10.4f, 3f, false, false, "", "", false, false, false, false),
                new StatProgressRow("Corners", 0.4f, 0f, false, false, "", "", false, false, false, false));
        // The instance initializer registers the stats delegate on the adapter's delegates
        // manager, which is the only way rows get a view type here.
        ListDelegateAdapter adapter = new ListDelegateAdapter() {{ delegatesManager.addDelegate(new StatProgressDelegate()); }};
        adapter.setData(rows);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<String> expected = List.of("10", "3", "0", "0"), shown = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Holders are created and bound directly, so no layout pass or window is needed; the
            // RecyclerView only serves as the parent.
            BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            shown.add(((TextView) holder.itemView.findViewById(R.id.progress_label_first)).getText().toString());
            shown.add(((TextView) holder.itemView.findViewById(R.id.progress_label_second)).getText().toString());
            // Each row's two labels are compared with the matching prefix of the expected list, so
            // a failure names the first row that differs.
            assertEquals(expected.subList(0, shown.size()), shown);
        }
    }

    @Test
    public void theFavouriteOddDialogClosedByBackTellsItsListener() throws Exception {
        FragmentManager fragments = ((FragmentActivity) openFirstMatch()).getSupportFragmentManager();
        // An array cell lets the lambda record the call, since a lambda cannot assign to a local
        // variable.
        boolean[] told = {false};
        new FavOddMedDialogCreator().create(fragments, "1", "", "", "", SportType.FOOTBALL,
                new BettingMarketModel(1, null, null, null, null, null, null, false), () -> told[0] = true, () -> FavOddMedStatus.PRE, null);
        idle(1);
        ((DialogFragment) fragments.findFragmentByTag("OddFavDialogMedFragment")).requireDialog().onBackPressed();
        idle(1);
        assertTrue(told[0]);
    }

    /** Taps the match page's tabs in turn up to the one showing the fragment of that class, and returns it. */
    static Fragment tab(Activity activity, String fragment) throws InterruptedException {
        // Tabs are tapped from the first onward, so every tab before the one wanted is opened on
        // the way.
        TabLayout tabs = (TabLayout) find(activity, "fr_match_tabs");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.performClick();
            idle(3);
            if (shownTab(activity).getClass().getSimpleName().equals(fragment)) return shownTab(activity);
        }
        // Reached only when no tab shows a fragment with that simple name.
        throw new AssertionError("no tab with " + fragment);
    }

    static String teamName(JsonObject page, String list, int row) {
        // Reads the teamName of a row in one of the page's arrays, such as the table.
        return page.getAsJsonArray(list).get(row).getAsJsonObject().get("teamName").getAsString();
    }
}
