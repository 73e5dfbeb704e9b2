/*
 * Holds the helpers the app tests share. They start the app from its launcher intent and follow
 * the activities it starts. They find views by id name, class name or shown text, click and scroll
 * them, and read JSON from a local HTTP server to know what the screens should show. Timing rests
 * on idle, which alternates real sleeps with advancing Robolectric's main looper, so background
 * threads get wall time and the results they post then run. The static server must be set before
 * any data helper runs, since every request goes to its port on 127.0.0.1.
 */
package com.evtedor.livescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Drives the app as a user does (start, taps, what is on screen) and reads the backend stand-in's data for the tests. */
final class AppDriver {
    /**
     * Must be non-null before call, get or any helper built on them runs; its httpPort is read on
     * every request.
     */
    static StandInServer server;
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private AppDriver() {}

    // ---- the app

    /** Clicks the nearest clickable view around the first shown text equal to text, else containing it; one on screen first (a pager's side page is laid out off it). */
    static void clickRowWith(Activity activity, String text) throws InterruptedException {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        // Keeps only shown views whose text contains text; an exact match is preferred later by
        // sorting, not required here.
        views.removeIf(view -> !view.isShown() || !view.getText().toString().contains(text));
        // false sorts before true, so views whose trimmed text equals text come first, and within
        // each group those with a visible on-screen rectangle come first. For example, an
        // on-screen 'Lyon' beats 'Lyon B', and it also beats a 'Lyon' that is laid out off screen.
        views.sort(Comparator.comparing((TextView view) -> !view.getText().toString().trim().equals(text))
                .thenComparing(view -> !view.getGlobalVisibleRect(new android.graphics.Rect())));
        for (TextView view : views) {
            // Walks up the parents to the first view that has a click listener, and stops at a
            // parent that is not a View, such as the decor view's parent.
            View row = view;
            while (row != null && !row.hasOnClickListeners()) row = row.getParent() instanceof View ? (View) row.getParent() : null;
            // A candidate with no clickable ancestor is skipped rather than failing, so a later
            // candidate can still be clicked.
            if (row == null) continue;
            row.performClick();
            idle(1);
            return;
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Stores true under has_been_launched_ in the app's private LIVESCORES_APP preferences. commit
     * writes synchronously, so the flag is in place before the next activity starts and reads it.
     */
    static void launchedBefore() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).edit().putBoolean("has_been_launched_", true).commit();
    }

    /** Clicks the view idName in the row that shows text. */
    static void clickInRowWith(Activity activity, String text, String idName) throws InterruptedException {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        // The id is resolved by name in the app's package at each call.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (TextView view : views) {
            // Only views whose trimmed text equals text exactly are used, unlike clickRowWith.
            if (!view.isShown() || !view.getText().toString().trim().equals(text)) continue;
            // At each ancestor, searches its subtree for id, so the first ancestor that contains
            // the target decides which view is clicked; the search stops below the decor view's
            // parent.
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                View target = row.findViewById(id);
                if (target == null) continue;
                target.performClick();
                idle(1);
                return;
            }
        }
        throw new AssertionError("no " + idName + " with " + text);
    }

    /** Starts the app on the home list and picks a sport in its sport picker (row: the picker's row id prefix). */
    static Activity homeWithSport(String row) throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        // Opens the sport picker; the latest dialog is then taken to be its sheet.
        find(home, "item_non_betting_top_navigation_sport_container").performClick();
        idle(2);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The row's id name is row plus _row: row "basketball" looks up basketball_row.
        sheet.findViewById(home.getResources().getIdentifier(row + "_row", "id", home.getPackageName())).performClick();
        // Eight seconds of idle, for the chosen sport's list to load and show.
        idle(8);
        return home;
    }

    /** Starts the launcher activity and follows up to steps started activities; agrees to the consent notice if it shows. */
    static Activity startApp(int steps) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the first activity the app opens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // Follows at most steps starts, and stops early once an activity started nothing, because
        // follow then returns the same activity.
        for (int i = 0; i < steps; i++) {
            Activity next = follow(activity);
            if (next == activity) break;
            activity = next;
        }
        // Checks every dialog Robolectric has seen. Only a showing AlertDialog whose positive
        // button reads Agree is clicked, and anything else is left as it is.
        for (Dialog notice : ShadowDialog.getShownDialogs()) {
            Button agree = notice instanceof AlertDialog && notice.isShowing() ? ((AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE) : null;
            if (agree != null && agree.getText().toString().equals("Agree")) {
                agree.performClick();
                idle(1);
            }
        }
        return activity;
    }

    static Activity follow(Activity activity) throws Exception {
        // Takes the next start the activity requested. No request, or an intent without an
        // explicit component such as an implicit view intent, leaves the current activity as the
        // result.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? activity : start(next);
    }

    static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent must be explicit.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible before the twelve
        // seconds of idle let its loading finish.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(12);
        return activity;
    }

    /** Lets the background requests finish and their results reach the main thread. */
    /** Draws the window's frames while the main looper runs for two seconds, so drawers, sheets and lists finish moving. */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1×1, since createBitmap throws on a zero width or
        // height, as before the first layout.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            // Drawing into the bitmap runs the views' draw pass, which advances drawing-driven
            // animations between the 100 ms looper steps.
            decor.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens the home screen's left menu (the More page) and lets it slide in. */
    static void openMenu(Activity activity) {
        find(activity, "toolbar_matches_list_hamburger_menu").performClick();
        settle(activity);
    }

    /**
     * Each round sleeps 250 ms of real time, so background threads can progress, then advances the
     * main looper by 500 ms to run what they posted. For example, idle(6) is 12 rounds: 3 s of
     * wall time and 6 s of looper time.
     */
    static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    static View find(Activity activity, String idName) {
        // Resolves the id name in the app's package; an unknown name or a view absent from the
        // activity gives null.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /**
     * Depth-first in tree order. It returns the first view with that simple class name whose own
     * visibility is VISIBLE. A match that is invisible or gone is skipped, but its children are
     * still searched.
     */
    static View findByClass(View view, String simpleName) {
        if (view.getClass().getSimpleName().equals(simpleName) && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByClass(((ViewGroup) view).getChildAt(i), simpleName);
                if (found != null) return found;
            }
        }
        return null;
    }

    static RecyclerView dateStrip(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            // The first list whose adapter class name starts with DateSelection is the strip.
            if (list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().startsWith("DateSelection")) return list;
        }
        throw new AssertionError("no date strip");
    }

    static int selected(RecyclerView strip) {
        // Returns the adapter position of the first attached child marked selected. When none is
        // attached and selected, it falls back to the middle position: 15 items give 7.
        for (int i = 0; i < strip.getChildCount(); i++) if (strip.getChildAt(i).isSelected()) return strip.getChildAdapterPosition(strip.getChildAt(i));
        return strip.getAdapter().getItemCount() / 2;
    }

    static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // Scrolls first so the holder is laid out. findViewHolderForAdapterPosition returns null
        // for a position that is not attached, which the assertion then reports.
        list.scrollToPosition(position);
        idle(1);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        idle(6);
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // Checks the view before its children, so out lists parents before their descendants.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> out = new ArrayList<>();
        // Only shown views count, each text trimmed; order follows the tree and duplicates are
        // kept.
        for (TextView view : views) if (view.isShown()) out.add(view.getText().toString().trim());
        return out;
    }

    /** What root shows as a user reads it: its texts, then those it shows as each of its lists is scrolled down to its end (then back to its top). */
    static List<String> readDown(View root) throws InterruptedException {
        List<String> out = texts(root);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            // Skips hidden lists and those that cannot scroll further down.
            if (!list.isShown() || !list.canScrollVertically(1)) continue;
            // Scrolls one position at a time over every item and appends all of root's texts each
            // time, so rows seen at several positions appear several times in out.
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                idle(1);
                out.addAll(texts(root));
            }
            // Returns the list to its top, so later reads start from the first row.
            list.scrollToPosition(0);
            idle(1);
        }
        return out;
    }

    /** Scrolls the list listId until a row shows text. */
    static void scrollTo(Activity home, String listId, String text) {
        RecyclerView list = (RecyclerView) find(home, listId);
        // Stops once text shows or after the last position; it does not fail when text never
        // appears.
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(home).contains(text); i++) {
            list.scrollToPosition(i);
            settle(home);
        }
    }

    /** Scrolls the tab's list down a row at a time, as a user scrolls to rows below the fold, until these texts show; returns the texts shown. */
    static List<String> scrolledTo(Fragment tab, List<String> wanted) throws InterruptedException {
        List<RecyclerView> lists = new ArrayList<>();
        collect(tab.getView(), RecyclerView.class, lists);
        // Scrolls only the first list found in the tab, and throws if the tab has none; the loop
        // ends once every wanted text shows or the items run out.
        for (int i = 0; !texts(tab).containsAll(wanted) && i < lists.get(0).getAdapter().getItemCount(); i++) {
            lists.get(0).scrollToPosition(i);
            idle(1);
        }
        return texts(tab);
    }

    // ---- the football match page

    static JsonObject firstMatchPage() throws Exception {
        // Uses the uuid of today's first soccer match to read that match's page data from the
        // server.
        String uuid = todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString();
        return get("/api/match/?match_uuid=" + uuid).getAsJsonObject().getAsJsonObject("data");
    }

    static Activity openFirstMatch() throws Exception {
        launchedBefore();
        Activity activity = startApp(2);
        // Opens the match by clicking the row that shows its home team's name.
        clickRowWith(activity, todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString());
        idle(8);
        return activity;
    }

    static Fragment shownTab(Activity activity) {
        return shownTab(activity, "fragment_match_viewpager");
    }

    /** The page the pager pagerId shows. */
    static Fragment shownTab(Activity activity, String pagerId) {
        ViewPager pager = (ViewPager) find(activity, pagerId);
        // Asks the pager's adapter for the item at the current index and casts it to a Fragment.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static List<String> texts(Fragment fragment) {
        return texts(fragment.getView());
    }

    // ---- the stand-in's data

    static JsonArray todaysMatches(String sport) throws Exception {
        // Today is taken as the UTC date, not the device's local date.
        return matchesOn(sport, LocalDate.now(ZoneOffset.UTC));
    }

    static JsonArray matchesOn(String sport, LocalDate date) throws Exception {
        JsonObject data = get("/matches-service/" + sport + "/?date=" + date).getAsJsonObject().getAsJsonObject("data");
        JsonArray out = new JsonArray();
        // Flattens every competition's matches into one array, keeping the server's order.
        for (JsonElement competition : data.getAsJsonArray("competitions")) out.addAll(competition.getAsJsonObject().getAsJsonArray("matches"));
        return out;
    }

    static List<String> todaysCompetitions(String sport) throws Exception {
        List<String> out = new ArrayList<>();
        JsonObject data = get("/matches-service/" + sport + "/?date=" + LocalDate.now(ZoneOffset.UTC)).getAsJsonObject().getAsJsonObject("data");
        for (JsonElement competition : data.getAsJsonArray("competitions")) out.add(competition.getAsJsonObject().get("name").getAsString());
        return out;
    }

    static List<String> todaysTeams(String sport, boolean liveOnly) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement m : todaysMatches(sport)) {
            JsonObject match = m.getAsJsonObject();
            // With liveOnly, keeps only matches whose status is exactly Playing; each kept match
            // adds its home name, then its away name.
            if (liveOnly && !"Playing".equals(match.get("status").getAsString())) continue;
            out.add(match.getAsJsonObject("homeTeam").get("name").getAsString());
            out.add(match.getAsJsonObject("awayTeam").get("name").getAsString());
        }
        return out;
    }

    static List<String> teamsOn(String sport, LocalDate date) throws Exception {
        List<String> out = new ArrayList<>();
        // Adds only each match's home team name.
        for (JsonElement m : matchesOn(sport, date)) out.add(m.getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString());
        return out;
    }

    static JsonElement get(String path) throws Exception {
        return JsonParser.parseString(call("GET", path, null));
    }

    static String call(String method, String path, String body) throws Exception {
        // Every request goes to the loopback address on the server's port, with path appended as
        // given and a JSON content type; a null body sends none.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.httpPort() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json").build();
        HttpResponse<String> response = HTTP.send(request, HttpResponse.BodyHandlers.ofString());
        // Any status other than 200 fails the test, with the path as the failure message.
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }

}
