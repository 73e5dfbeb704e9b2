/*
 * Opens the main screen's More menu the way a user would and checks that each row leads to the
 * right content or stored setting. Most tests start with openMore, which marks the app as launched
 * before, starts home and opens the menu. tapRow scrolls the menu list to a label and clicks it.
 * Expected texts come from get, the today helpers or shared preferences, and settings are read
 * back from those preferences after each switch. The nested PlayServices shadow reports Play
 * services as available, and only the pro-screen test installs it.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Context;
import android.widget.CompoundButton;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.evtedor.livescores.cotes_bootees.adapter.CotesBooteesListAdapter;
import com.evtedor.livescores.cotes_bootees.row.CotesBooteesListRow;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The More page (the main screen's left menu) and the screens its rows open, reached from the home list as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class MorePageTest extends AppTest {
    @Test
    public void eachMoreRowOpensItsScreen() throws Exception {
        String live = null, fixture = null;
        // Finds the home team of the first Playing match and of the first Fixture match. List.of
        // at 250 throws if there is no Playing match, so today's soccer list must include one.
        for (JsonElement m : todaysMatches("soccer")) {
            JsonObject match = m.getAsJsonObject();
            String team = match.getAsJsonObject("homeTeam").get("name").getAsString();
            if (live == null && "Playing".equals(match.get("status").getAsString())) live = team;
            if (fixture == null && "Fixture".equals(match.get("status").getAsString())) fixture = team;
        }
        // A LinkedHashMap keeps the rows in the order they are put, so they are tapped in that
        // order.
        Map<String, List<String>> screens = new LinkedHashMap<>();
        screens.put("Left menu innovations", List.of(get("/cms/innovation").getAsJsonArray().get(0).getAsJsonObject().get("headline").getAsString()));
        screens.put("Direct scores", List.of(live));
        screens.put("Classements lower", todaysCompetitions("soccer"));
        screens.put("Transferts", List.of(get("/cms/transfer-agenda").getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().get("playerName").getAsString()));
        screens.put("My équipe lineup", List.of("Build your équipe", "Select formation"));
        screens.put("My favoris", List.of(get("/static-files/android_fr.json").getAsJsonObject().get("favorites").getAsString()));
        JsonObject config = get("/config?country=fr&language=fr").getAsJsonObject().getAsJsonObject("data");
        // The legionnaires row has no fixed label; it shows the tabName from the config.
        screens.put(config.getAsJsonObject("legionnaires").get("tabName").getAsString(),
                List.of(get("/cms/legionnaires?country=fr").getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().get("playerName").getAsString()));
        screens.put("Connexion lower", List.of("Forgot mot de passe", "Mot de passe"));
        screens.put("Inscription", List.of("Confirm mot de passe", "First name"));
        for (Map.Entry<String, List<String>> screen : screens.entrySet()) {
            // Each row starts from a fresh home with the menu open, so one screen's state cannot
            // carry over to the next.
            Activity home = openMore();
            List<String> before = texts(home);
            tapRow(home, screen.getKey());
            idle(4);
            List<String> shown = texts(home);
            // Every expected text must show. For Direct scores, the fixture team must also be
            // absent, which proves the list keeps only live matches. For the other rows, the
            // expected texts must not all have been visible before the tap, so a row cannot pass
            // by leaving the menu unchanged.
            assertTrue(screen.getKey() + " " + shown, shown.containsAll(screen.getValue()) && (screen.getKey().equals("Direct scores") ? !shown.contains(fixture) : !before.containsAll(screen.getValue())));
        }
        Activity home = openMore();
        tapRow(home, "Tv channels");
        idle(4);
        List<String> shown = texts(home);
        boolean listed = false;
        // A broadcast counts as listed when its "A - B" label shows and the text right after it is
        // its first channel's name. One matching broadcast is enough.
        for (JsonElement b : get("/api/broadcast/matches").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("broadcasts")) {
            JsonObject broadcast = b.getAsJsonObject();
            int at = shown.indexOf(broadcast.getAsJsonObject("team_A").get("name").getAsString() + " - " + broadcast.getAsJsonObject("team_B").get("name").getAsString());
            listed |= at >= 0 && shown.get(at + 1).equals(broadcast.getAsJsonArray("tv_channels").get(0).getAsJsonObject().get("name").getAsString());
        }
        assertTrue("Tv channels " + shown, listed);
        JsonObject cotes = config.getAsJsonObject("LeftMenuCotesBootees");
        home = openMore();
        tapRow(home, cotes.get("leftMenuName").getAsString());
        idle(4);
        // The page's one row is a web view, which has no height here, so the list lays out no row: its adapter holds the page.
        List<RecyclerView> lists = new ArrayList<>();
        collect(home.getWindow().getDecorView(), RecyclerView.class, lists);
        // Takes the first shown list whose adapter is CotesBooteesListAdapter. Optional.get throws
        // if there is none.
        CotesBooteesListAdapter boosted = (CotesBooteesListAdapter) lists.stream().filter(l -> l.getAdapter() instanceof CotesBooteesListAdapter && l.isShown()).findFirst().get().getAdapter();
        // The last adapter item is expected to hold the CMS article's HTML for the config's
        // articleId.
        assertEquals(get("/cms/cotes-bootees/" + cotes.get("articleId").getAsString()).getAsJsonObject().get("content").getAsString(),
                ((CotesBooteesListRow) boosted.getItem(boosted.getItemCount() - 1)).getContentHtml());
        // These rows open another activity with a mode extra instead of a page in home. Map.of
        // gives no iteration order, which does not matter here because each row starts from a new
        // home.
        for (Map.Entry<String, String> page : Map.of("Terms conditions", "mode_terms", "Privacy policy", "mode_privacy", "Licences", "mode_licences").entrySet()) {
            home = openMore();
            tapRow(home, page.getKey());
            assertEquals(page.getKey(), page.getValue(), shadowOf(home).getNextStartedActivity().getStringExtra("mode"));
        }
    }

    @Test
    public void backFromTvChannelsAndTheLoginPageShowsTheHomeList() throws Exception {
        // The first team on today's soccer list marks the home list, which back must bring back.
        String team = todaysTeams("soccer", false).get(0);
        for (String row : List.of("Tv channels", "Connexion lower")) {
            Activity home = openMore();
            tapRow(home, row);
            settle(home);
            home.onBackPressed();
            idle(2);
            assertTrue(row + " " + texts(home), texts(home).contains(team));
        }
    }

    @Test
    public void notificationSettingsAreStoredAndHandedToThePushService() throws Exception {
        Activity home = openMore();
        JsonObject words = get("/static-files/android_fr.json").getAsJsonObject();
        tapRow(home, "Notifications");
        idle(4);
        // Turning off the master switch must write push_enabled as false. Because the read
        // defaults to true, a missing key also fails the check.
        clickInRowWith(home, words.get("notification_active").getAsString(), "cardview_settings_notification_switch");
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences("netmera", Context.MODE_PRIVATE).getBoolean("push_enabled", true));
        scrollTo(home, "fragment_notifications_recyclerview", words.get("default_notifications").getAsString());
        clickInRowWith(home, words.get("default_notifications").getAsString(), "cardview_settings_container");
        idle(3);
        clickRowWith(home, words.get("matches_lower").getAsString());
        idle(3);
        // The goals level row wraps its own switch, which is found inside it by id.
        CompoundButton goals = find(home, "fragment_foot_notification_level_switch_goals").findViewById(home.getResources().getIdentifier("cardview_settings_notification_switch", "id", home.getPackageName()));
        assertTrue(goals.isChecked());
        goals.performClick();
        // If nothing was stored, the "{}" default has no goal key, and get("goal") returns null,
        // so the test fails.
        String stored = app.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).getString("favourite_football_matches_default_level", "{}");
        assertFalse(stored, JsonParser.parseString(stored).getAsJsonObject().get("goal").getAsBoolean());
    }

    @Test
    public void theRugbyMatchDefaultSwitchesStoreTheirOwnEvent() throws Exception {
        Activity home = openMore();
        JsonObject words = get("/static-files/android_fr.json").getAsJsonObject();
        tapRow(home, "Notifications");
        idle(4);
        String rugby = words.get("notifications_rugby").getAsString();
        scrollTo(home, "fragment_notifications_recyclerview", rugby);
        RecyclerView list = (RecyclerView) find(home, "fragment_notifications_recyclerview");
        int title = -1;
        // Records the adapter position of the laid-out row that shows the rugby title. If no such
        // row is laid out, title stays -1.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(rugby)) title = list.getChildAdapterPosition(list.getChildAt(i));
        // the rugby section's default row sits right under its title
        list.scrollToPosition(title + 1);
        settle(home);
        list.findViewHolderForAdapterPosition(title + 1).itemView.findViewById(home.getResources().getIdentifier("cardview_settings_container", "id", home.getPackageName())).performClick();
        idle(3);
        clickRowWith(home, home.getString(home.getResources().getIdentifier("matches_lower", "string", home.getPackageName())));
        idle(3);
        find(home, "fragment_rugby_notification_level_switch_lineups").findViewById(home.getResources().getIdentifier("cardview_settings_notification_switch", "id", home.getPackageName())).performClick();
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).getString("favourite_rugby_match_default_level", "{}");
        JsonObject level = JsonParser.parseString(stored).getAsJsonObject();
        // Lineups is off while kickOff stays on, which shows that the switch changed only its own
        // event.
        assertTrue(stored, !level.get("lineups").getAsBoolean() && level.get("kickOff").getAsBoolean());
    }

    @Test
    public void aContactMessageReachesTheServer() throws Exception {
        Activity home = openMore();
        tapRow(home, "Contact us lower");
        idle(3);
        // The nanoTime in the address keeps each run's message apart, so the query by email
        // expects exactly one.
        String email = "reader" + System.nanoTime() + "@mail.example", message = "The table of round 4 is missing a match.";
        type(home, "contactUsEmail", email);
        type(home, "contactUsMessage", message);
        find(home, "contactUsSendBtn").performClick();
        idle(4);
        JsonArray received = get("/contact-us?email=" + email).getAsJsonArray();
        assertEquals(received.toString(), 1, received.size());
        assertEquals(message, received.get(0).getAsJsonObject().get("message").getAsString());
        // The server is expected to record an empty user name for this message.
        assertEquals("", received.get(0).getAsJsonObject().get("user_name").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PlayServices.class)
    public void theProScreenOffersTheStoresProductAndABuyTheStoreRefusesLeavesTheAppUnpaid() throws Exception {
        // Gives the billing client one subscription priced at 4990000 micros. Divided by
        // 1,000,000, that is 4.99, which is shown with the euro symbol from Currency.
        BillingClient.setStandInSkuDetails(List.of(new SkuDetails("{\"productId\":\"pro_subscription\",\"type\":\"subs\",\"price_amount_micros\":4990000,\"price_currency_code\":\"EUR\"}")));
        String pro = get("/static-files/android_fr.json").getAsJsonObject().get("purchase_pro_button_title").getAsString();
        Activity home = openMore();
        tapRow(home, pro);
        idle(4);
        assertTrue(texts(home).toString(), texts(home).contains("4.99 " + java.util.Currency.getInstance("EUR").getSymbol()));
        find(home, "cl_purchase_pro").performClick();
        idle(4);
        // After the refused purchase, the ads-blocked flag stays false. Because the read defaults
        // to false, an absent flag also passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).getBoolean("prefs_ads_blocked", false));
        home = openMore();
        // The pro row must still be listed, since the app did not become paid.
        scrollTo(home, "fragment_more_page_recyclerview", pro);
        assertTrue(texts(home).contains(pro));
    }

    @Test
    public void aFirstStartAsksForConsentOnceAndTheConsentRowOpensItsPreferences() throws Exception {
        // Unlike openMore, this start does not call launchedBefore, and the test expects the
        // onboarding screen whose skip button leads to the consent notice.
        Activity onboarding = startApp(2);
        find(onboarding, "activity_tutorial_skip").performClick();
        follow(onboarding);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        // The number of dialogs shown so far is compared after a restart; an unchanged count means
        // the notice is not asked again.
        int shown = ShadowDialog.getShownDialogs().size();
        Activity home = startApp(2);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        openMenu(home);
        RecyclerView more = (RecyclerView) find(home, "fragment_more_page_recyclerview");
        // The consent row is expected near the bottom of the menu, so the list is scrolled to its
        // last item first.
        more.scrollToPosition(more.getAdapter().getItemCount() - 1);
        settle(home);
        clickRowWith(home, get("/static-files/android_fr.json").getAsJsonObject().get("my_consent").getAsString());
        AlertDialog preferences = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preferences.isShowing());
        // The preferences dialog is expected to list 5 choices with none checked, which matches
        // the notice refused at 394.
        assertEquals(5, preferences.getListView().getCount());
        assertEquals(0, preferences.getListView().getCheckedItemCount());
    }

    /** The device has Google Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Reporting SUCCESS lets the app go ahead with the Play services checks it gates on
            // this call.
            return ConnectionResult.SUCCESS;
        }
    }

    private static void type(Activity home, String formId, String text) {
        // Each contact form widget wraps its edit text, which is found inside it by a shared id.
        android.widget.EditText field = find(home, formId).findViewById(home.getResources().getIdentifier("form_widget_et_editable", "id", home.getPackageName()));
        field.setText(text);
        // Idles the main looper so that the work queued by the text change runs before the next
        // field is filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app on its home list and opens the More page from the home toolbar. */
    private static Activity openMore() throws Exception {
        // Marks the app as launched before, unlike the first-start test at 389, so that startApp
        // lands on the home list.
        launchedBefore();
        Activity home = startApp(2);
        openMenu(home);
        return home;
    }

    /** Taps the More row that shows label, scrolling the list to it. */
    private static void tapRow(Activity home, String label) throws Exception {
        // The label may be off screen in the recycler, so the list is scrolled to it before the
        // row is clicked.
        scrollTo(home, "fragment_more_page_recyclerview", label);
        clickRowWith(home, label);
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
}
