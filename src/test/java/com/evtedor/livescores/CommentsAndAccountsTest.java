/*
 * Exercises account and forum flows end to end through the app's screens, checking the screen
 * against backend state read with get and call. The helpers here are static so that other test
 * classes can reuse them. signedIn registers a user on the server and then logs in through the
 * More drawer, commentsTab opens a match's forum tab, and readThrough collects the forum's texts
 * by scrolling row by row. The dialog helpers read the latest dialog Robolectric recorded, so they
 * act on whichever dialog the previous step left showing.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Match comments and accounts: sign-up and sign-in through the app's own screens, posting, liking, blocking, logging out. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class CommentsAndAccountsTest extends AppTest {
    @Test
    public void aNewUserRegistersLogsInAndTheMorePageShowsThem() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        openMore(home);
        clickRowWith(home, "Connexion lower");
        find(home, "fr_login_btn_register").performClick();
        idle(2);
        fill(home, "fr_register_name", "Ada");
        fill(home, "fr_register_lastname", "Lovelace");
        fill(home, "fr_register_username", "ada");
        fill(home, "fr_register_email", "ada@mail.example");
        fill(home, "fr_register_confirm_email", "ada@mail.example");
        fill(home, "fr_register_password", "secret1");
        fill(home, "fr_register_password_confirm", "secret1");
        find(home, "fr_register_btn_register").performClick();
        idle(4);
        // Registration answers with a pending-verification dialog, which must be dismissed before
        // the screen behind it is checked.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Compte pending verification"));
        okDialog();
        // After the dialog, both form buttons must be gone and the home list back, showing the
        // first soccer team.
        assertTrue(find(home, "fr_register_btn_register") == null && find(home, "fr_login_btn_login") == null && texts(home).contains(todaysTeams("soccer", false).get(0)));
        openMore(home);
        clickRowWith(home, "Connexion lower");
        // A wrong password comes first, so the later successful login is checked against a
        // rejection shown for the same account.
        logIn(home, "ada@mail.example", "wrong1");
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Error e-mail mot de passe incorrect"));
        okDialog();
        logIn(home, "ada@mail.example", "secret1");
        openMore(home);
        List<String> shown = moreTexts(home);
        // A signed-in More page shows the name, the e-mail and the logout row, and no longer shows
        // the login row.
        assertTrue(shown.toString(), shown.containsAll(List.of("Ada Lovelace", "ada@mail.example", "Déconnexion lower")) && !shown.contains("Connexion lower"));
    }

    @Test
    public void aSignedInUserCommentsRepliesAndLikesAndTheyStayAfterAReload() throws Exception {
        Activity home = signedIn("bob@mail.example", "Bob", "Martin", "bob");
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        // Read before acting, so later checks compare the screen with the server's starting
        // comments.
        List<String> seeded = shownComments(match);
        commentsTab(home, match);
        // Send with the box empty: the server's comments must stay as seeded.
        find(home, "comment_creator_send_btn_container").performClick();
        idle(2);
        assertEquals(seeded, shownComments(match));
        write(home, "Allez les rouges");
        scrollTo(home, "comments_container", seeded.get(0));
        clickInRowWith(home, seeded.get(0), "comment_tv_replay");
        write(home, "Pas sûr");
        scrollTo(home, "comments_container", seeded.get(1));
        // The like counter is hidden before the tap and shown after it.
        assertTrue(!likeShown(home, seeded.get(1)));
        clickInRowWith(home, seeded.get(1), "comment_like_container");
        assertTrue(likeShown(home, seeded.get(1)));
        // Leaves the match and opens its forum again before reading the list.
        home.onBackPressed();
        idle(3);
        commentsTab(home, match);
        List<String> shown = readThrough(home);
        int comment = shown.indexOf("bob : Allez les rouges"), parent = shown.indexOf(seeded.get(0)), reply = shown.indexOf("bob : Pas sûr");
        // Order as read: the new comment above the first seeded one, and the reply after its
        // parent and before the second seeded comment; for example, indexes 0, 1, 2 and 3.
        assertTrue(shown.toString(), comment >= 0 && comment < parent && parent < reply && reply < shown.indexOf(seeded.get(1)) && likeShown(home, seeded.get(1)));
    }

    @Test
    public void aBlockedCommentIsNoLongerShown() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        List<String> comments = shownComments(match);
        commentsTab(home, match);
        assertTrue(readThrough(home).containsAll(comments));
        scrollTo(home, "comments_container", comments.get(0));
        clickInRowWith(home, comments.get(0), "comment_report_container");
        // Blocking takes two dialog steps, each matched by its shown text.
        clickDialogText("Block popup text");
        clickDialogText("Block message popup text");
        idle(2);
        List<String> shown = readThrough(home);
        // Only the blocked comment goes; the second one stays.
        assertTrue(shown.toString(), !shown.contains(comments.get(0)) && shown.contains(comments.get(1)));
    }

    @Test
    public void afterLoggingOutTheForumAsksForALoginAndADeletedAccountCannotLogIn() throws Exception {
        Activity home = signedIn("cleo@mail.example", "Cleo", "Durand", "cleo");
        openMore(home);
        // Scrolls the drawer to its end so that the logout row is bound before it is clicked.
        moreTexts(home);
        clickRowWith(home, "Déconnexion lower");
        toggleMore(home, false);
        JsonObject match = todaysMatches("soccer").get(0).getAsJsonObject();
        List<String> comments = shownComments(match);
        commentsTab(home, match);
        // Writing while logged out must bring up the login screen's texts and leave the server's
        // comments unchanged.
        write(home, "Bonjour");
        assertTrue(texts(home).containsAll(List.of("Dont have compte", "Forgot mot de passe")));
        assertEquals(comments, shownComments(match));
        // Logs in from the screen the forum opened.
        logIn(home, "cleo@mail.example", "secret1");
        openMore(home);
        List<String> more = moreTexts(home);
        assertTrue(more.toString(), more.contains("Cleo Durand"));
        clickRowWith(home, "Compte deletion");
        clickDialogText("Compte deletion button");
        clickDialogText("Home page");
        openMore(home);
        clickRowWith(home, "Connexion lower");
        logIn(home, "cleo@mail.example", "secret1");
        // The deleted account's login is refused with its own dialog text.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("User status deleted"));
    }

    /** Starts the app and logs in through the More page as the user with this e-mail, made on the accounts server. */
    static Activity signedIn(String email, String first, String last, String username) throws Exception {
        // The JSON body is built by concatenation, so the arguments must hold no quote or
        // backslash; every user made here gets the password secret1.
        call("POST", "/register", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"firstName\":\"" + first + "\",\"lastName\":\"" + last + "\",\"username\":\"" + username + "\"}");
        launchedBefore();
        Activity home = startApp(2);
        openMore(home);
        clickRowWith(home, "Connexion lower");
        logIn(home, email, "secret1");
        toggleMore(home, false);
        return home;
    }

    /** Opens the match from the home list and its forum tab. */
    static void commentsTab(Activity home, JsonObject match) throws Exception {
        clickRowWith(home, match.getAsJsonObject("homeTeam").get("name").getAsString());
        idle(8);
        TabLayout tabs = (TabLayout) find(home, "fr_match_tabs");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Clicks each tab's view in turn until the shown fragment is the forum's, so the order
            // of the tabs does not matter.
            tabs.getTabAt(i).view.performClick();
            idle(3);
            if (shownTab(home).getClass().getSimpleName().equals("CommentsTabFragment")) return;
        }
        throw new AssertionError("no forum tab");
    }

    /** The match's comments as the forum server holds them, shown as "author : text". */
    static List<String> shownComments(JsonObject match) throws Exception {
        List<String> out = new ArrayList<>();
        // Reads the server's first message page for the match's uuid and turns each message into
        // the "username : body" form the rows show.
        for (JsonElement c : get("/channel/" + match.get("uuid").getAsString() + "/messages/0").getAsJsonArray()) out.add(c.getAsJsonObject().get("username").getAsString() + " : " + c.getAsJsonObject().get("body").getAsString());
        return out;
    }

    /** Types text into the forum's comment box and taps send. */
    static void write(Activity home, String text) throws InterruptedException {
        ((EditText) find(home, "create_comment_text")).setText(text);
        find(home, "comment_creator_send_btn_container").performClick();
        idle(3);
    }

    /** The texts a user reads scrolling the forum's list from its top to its end a row at a time, in that order. */
    static List<String> readThrough(Activity home) throws InterruptedException {
        RecyclerView list = (RecyclerView) find(home, "comments_container");
        List<String> out = new ArrayList<>();
        // One step per adapter position, so long lists are read as their rows are bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(1);
            // Keeps first sightings in order and drops repeats, so a text seen on screen across
            // several steps counts once; a text that truly appears twice is also recorded once.
            for (String t : texts(home)) if (!out.contains(t)) out.add(t);
        }
        return out;
    }

    /** Whether the comment row showing body shows its like counter. */
    static boolean likeShown(Activity home, String body) {
        List<TextView> views = new ArrayList<>();
        collect(home.getWindow().getDecorView(), TextView.class, views);
        // The counter is looked up inside the direct parent of the first shown view whose text is
        // exactly the body.
        for (TextView v : views) if (v.isShown() && v.getText().toString().equals(body)) return ((View) v.getParent()).findViewById(home.getResources().getIdentifier("comment_tv_like_counter", "id", home.getPackageName())).isShown();
        throw new AssertionError("no " + body);
    }

    static void clickDialogText(String text) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        List<TextView> views = new ArrayList<>();
        collect(d.getWindow().getDecorView(), TextView.class, views);
        for (TextView v : views) if (v.getText().toString().equals(text)) { v.performClick(); idle(2); return; }
        // The failure message lists what the latest dialog does show.
        throw new AssertionError("no " + text + " in " + dialogTexts());
    }

    /** Opens the More page (the left drawer) with the home list's menu button, at its top. */
    static void openMore(Activity home) throws InterruptedException {
        toggleMore(home, true);
        moreList(home).scrollToPosition(0);
        settle(home);
    }

    static void toggleMore(Activity home, boolean open) throws InterruptedException {
        settle(home);
        View more = find(home, "navigation_view");
        // Nothing to do when the drawer is already in the wanted state; otherwise the same
        // openMenu call is used both to open and to close it.
        if (((DrawerLayout) more.getParent()).isDrawerOpen(more) == open) return;
        openMenu(home);
    }

    /** The More page's rows, scrolled to its end, where a signed-in user's rows are. */
    static List<String> moreTexts(Activity home) throws InterruptedException {
        RecyclerView list = moreList(home);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(home);
        List<String> out = new ArrayList<>();
        List<TextView> views = new ArrayList<>();
        collect(find(home, "navigation_view"), TextView.class, views);
        // Only shown texts are kept, trimmed, so padding spaces in row labels don't break equality
        // checks.
        for (TextView v : views) if (v.isShown()) out.add(v.getText().toString().trim());
        return out;
    }

    static RecyclerView moreList(Activity home) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(find(home, "navigation_view"), RecyclerView.class, lists);
        // Drops lists without an adapter and the NavigationView's own menu list; the first
        // remaining one is the page's list.
        lists.removeIf(list -> list.getAdapter() == null || list.getClass().getSimpleName().equals("NavigationMenuView"));
        return lists.get(0);
    }

    /** Fills in the login screen and taps its button. */
    static void logIn(Activity home, String email, String password) throws InterruptedException {
        fill(home, "fr_login_email", email);
        fill(home, "fr_login_password", password);
        find(home, "fr_login_btn_login").performClick();
        idle(4);
    }

    /** Clicks the last shown clickable view idName: the one on the screen on top. */
    static void clickLast(Activity activity, String idName) throws InterruptedException {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), View.class, views);
        // Keeps views with this id that are shown and have a click listener; the last one in
        // collect's order is clicked.
        views.removeIf(v -> v.getId() != id || !v.isShown() || !v.hasOnClickListeners());
        views.get(views.size() - 1).performClick();
        idle(2);
    }

    /** Types text into the form widget idName's own field. */
    static void fill(Activity activity, String idName, String text) {
        // The id names a form widget whose inner et_editable field takes the text.
        View widget = find(activity, idName);
        ((EditText) widget.findViewById(activity.getResources().getIdentifier("et_editable", "id", activity.getPackageName()))).setText(text);
    }

    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        // Empty when no dialog was shown or the latest one is closed; otherwise holds every text
        // in it, hidden ones included.
        if (d != null && d.isShowing()) {
            List<TextView> views = new ArrayList<>();
            collect(d.getWindow().getDecorView(), TextView.class, views);
            for (TextView v : views) out.add(v.getText().toString());
        }
        return out;
    }

    static void okDialog() throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return;
        View ok = d.findViewById(d.getContext().getResources().getIdentifier("buttonDone", "id", d.getContext().getPackageName()));
        // A dialog without a buttonDone view is dismissed directly.
        if (ok != null) ok.performClick(); else d.dismiss();
        idle(2);
    }

}
