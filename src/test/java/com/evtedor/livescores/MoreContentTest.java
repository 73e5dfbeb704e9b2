/*
 * Drives the app through Robolectric from a match page or the More menu, and checks what the
 * screens show against the JSON that get, todaysMatches and firstMatchPage return. Each test first
 * reads the expected values, then clicks its way to the screen, idling between steps so the queued
 * work can run, and finally compares texts, server data, started services or posted notifications.
 * Both atmosphere tests use the same tab-search loop, which clicks tabs until the shown fragment's
 * class is MatchAtmosphereFragment. The podcast test clears NewPodcastController's static instance
 * field before it opens the match.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.evtedor.livescores.audio.new_podcast.NewPodcastController;
import com.evtedor.livescores.audio.new_podcast.NewPodcastStreamService;
import com.evtedor.livescores.audio.new_podcast.PodcastScreenType;
import com.evtedor.livescores.radiostream.AdRadioStreamService;

/** Content screens reached from the home list as a user reaches them: a match's atmosphere, podcasts, radio, lists and quizzes, the More page's content. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class MoreContentTest extends AppTest {
    @Test
    public void theAtmosphereTabListsTheMatchsPosts() throws Exception {
        // The checks below take their data from the first of today's soccer matches, so they hold
        // only when openFirstMatch opens that same match.
        String uuid = todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString();
        JsonArray posts = get("/atmosphere/" + uuid).getAsJsonArray();
        // An empty post list would leave nothing to count or like, so the test needs at least one
        // post.
        assertTrue(posts.size() > 0);
        Activity activity = openFirstMatch();
        TabLayout tabs = (TabLayout) find(activity, "fr_match_tabs");
        Fragment shown = null;
        // The stop condition is checked before each click, so the loop ends on the first tab whose
        // fragment is MatchAtmosphereFragment; if no tab matches, shown is the last tab's
        // fragment.
        for (int i = 0; i < tabs.getTabCount() && !(shown != null && shown.getClass().getSimpleName().equals("MatchAtmosphereFragment")); i++) {
            tabs.getTabAt(i).view.performClick();
            // The tab switch is queued, so shownTab reads the new fragment only after idling.
            idle(3);
            shown = shownTab(activity);
        }
        RecyclerView list = shown.getView().findViewById(activity.getResources().getIdentifier("paper_recyclerview", "id", activity.getPackageName()));
        idle(3);
        // each post is followed by its photos, and the list mixes in MPU rows
        int media = 0;
        // Photo rows are counted from each post's mediaList. For example, two posts with 1 and 3
        // photos give a floor of 2 + 4 = 6 items; the check uses >= because MPU rows add more.
        for (var p : posts) media += p.getAsJsonObject().getAsJsonArray("mediaList").size();
        assertTrue(list.getAdapter().getItemCount() + " items", list.getAdapter().getItemCount() >= posts.size() + media);
        JsonObject first = posts.get(0).getAsJsonObject();
        assertTrue(texts(activity).contains(first.get("userName").getAsString()));
        // a tap on the first post's count likes it: the stand-in counts it and the row shows it
        TextView likes = list.findViewById(activity.getResources().getIdentifier("atmosphere_row_like_count", "id", activity.getPackageName()));
        likes.performClick();
        idle(4);
        // The expected count is one more than the count read before the tap: 7 likes become 8. It
        // must match both the server's copy and the row's text.
        int liked = first.get("likes").getAsInt() + 1;
        assertEquals(liked, get("/atmosphere/" + uuid).getAsJsonArray().get(0).getAsJsonObject().get("likes").getAsInt());
        assertEquals(String.valueOf(liked), likes.getText().toString());
    }

    @Test
    public void aPhotoPostedFromTheAtmosphereTabReachesTheServerAndShows() throws Exception {
        String uuid = todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString();
        Activity activity = openFirstMatch();
        TabLayout tabs = (TabLayout) find(activity, "fr_match_tabs");
        Fragment shown = null;
        for (int i = 0; i < tabs.getTabCount() && !(shown != null && shown.getClass().getSimpleName().equals("MatchAtmosphereFragment")); i++) {
            tabs.getTabAt(i).view.performClick();
            idle(3);
            shown = shownTab(activity);
        }
        // The media picker needs this permission before the atmosphere button can open it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        find(activity, "cl_match_atmosphere_button").performClick();
        idle(2);
        // The post sheet is the first child fragment of the atmosphere fragment. Its view is
        // reused for the name, legal switch and send button below.
        View sheet = shown.getChildFragmentManager().getFragments().get(0).getView();
        ((RecyclerView) sheet.findViewById(id(activity, "rv_atmosphere_media"))).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1);
        // The first media tile opens a dialog, and its select-image button starts the picker whose
        // result is answered at 100.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id(activity, "btn_atmosphere_select_image")).performClick();
        idle(1);
        // the user picks a photo, then crops it
        File photo = new File(activity.getFilesDir(), "stand.png");
        // The picked file needs content on disk so that it can be copied to the crop output at
        // 104.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Answers the picker request with the photo's file URI, and the app then starts the crop
        // screen read at 102.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(1);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop result is simulated by putting a copy of the photo where the crop intent asked
        // for its output.
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        idle(1);
        // nanoTime makes the name unique, so the checks at 113 and 119 cannot match a post from an
        // earlier run.
        String name = "Reader " + System.nanoTime();
        ((TextView) sheet.findViewById(id(activity, "tv_atmosphere_name_input"))).setText(name);
        ((CompoundButton) sheet.findViewById(id(activity, "sw_atmosphere_legal"))).setChecked(true);
        idle(1);
        sheet.findViewById(id(activity, "btn_atmosphere_send_post")).performClick();
        idle(4);
        // The newest post is expected first in the server's list.
        assertEquals(name, get("/atmosphere/" + uuid).getAsJsonArray().get(0).getAsJsonObject().get("userName").getAsString());
        // the user pulls the list down
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(shown.getView().findViewById(id(activity, "paper_swipe_refresh_layout")))).onRefresh();
        idle(4);
        assertTrue(texts(activity).toString(), texts(activity).contains(name));
    }

    /**
     * Resolves a view id by its resource name. getIdentifier returns 0 when no id has that name.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void theMatchPodcastCardPlaysTheStandInsFileWithItsNotification() throws Exception {
        JsonObject match = firstMatchPage();
        JsonObject podcast = match.getAsJsonObject("matchPodcast");
        // as in a new process: the controller that an earlier test's app built (a static singleton, with that app) goes
        java.lang.reflect.Field controller = NewPodcastController.class.getDeclaredField("instance");
        controller.setAccessible(true);
        controller.set(null, null);
        Activity activity = openFirstMatch();
        Context app = RuntimeEnvironment.getApplication();
        // Taps the play button in the row that shows the podcast's title.
        clickInRowWith(activity, podcast.get("title").getAsString(), "btnPlayPause");
        idle(4);
        // Only checks that a start was requested for NewPodcastStreamService.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream().anyMatch(i -> i.getComponent().getClassName().equals(NewPodcastStreamService.class.getName())));
        // Sessions are pooled by match id and screen type, and this one belongs to the match
        // summary.
        var session = NewPodcastController.Companion.getInstance(app).getPodcastSessionFromPool(match.get("id").getAsString(), PodcastScreenType.SUMMARY);
        assertEquals(podcast.get("url").getAsString(), session.getPlayerController().getMediaItem().localConfiguration.uri.toString());
        // the stand-in's short file has played to its end
        Integer length = session.getPlayerViewModel().getDurationData().getValue();
        // A positive duration equal to the position means playback reached the end. The null check
        // runs first, so a missing duration fails the assertion instead of throwing.
        assertTrue(length + " ms", length != null && length > 0 && length.longValue() == session.getPlayerViewModel().getPositionData().getValue());
        // Takes the first notification the manager holds and expects it to carry the podcast's
        // title.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(podcast.get("title").getAsString(), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void theMatchCastsRadioStartsItsServiceWithTheMatchsStream() throws Exception {
        JsonObject match = firstMatchPage();
        // The notification title is expected as "Home - Away", built from the two team names.
        String title = match.getAsJsonObject("homeTeam").get("name").getAsString() + " - " + match.getAsJsonObject("awayTeam").get("name").getAsString();
        Activity activity = openFirstMatch();
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        collect(shownTab(activity).getView(), RecyclerView.class, lists);
        RecyclerView summary = lists.get(0);
        // The radio header appears only once its row is laid out, so the summary list is scrolled
        // one position at a time until find returns a shown view.
        for (int i = 0; i < summary.getAdapter().getItemCount() && (find(activity, "matchcast_header_container_radio") == null || !find(activity, "matchcast_header_container_radio").isShown()); i++) {
            summary.scrollToPosition(i);
            idle(1);
        }
        find(activity, "matchcast_header_container_radio").performClick();
        idle(1);
        Intent started = null;
        // If several radio-service starts were recorded, the last one is kept.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) if (i.getComponent().getClassName().equals(AdRadioStreamService.class.getName())) started = i;
        assertEquals(match.get("audioCommentaryLink").getAsString(), started.getStringExtra("SERVICE_STREAM_URL"));
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and taken through onCreate and onStartCommand with flags 0 and start
        // id 1.
        Service service = Robolectric.buildService(AdRadioStreamService.class, started).create().startCommand(0, 1).get();
        idle(2);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(title, shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void theMorePageOpensTheTransferAgendaAndWhatsNew() throws Exception {
        // Both screens are read in French, the language the menu labels at 178 and 186 are matched
        // in.
        JsonObject transfer = get("/cms/transfer-agenda?language=fr").getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject news = get("/cms/innovation?language=fr").getAsJsonArray().get(0).getAsJsonObject();
        launchedBefore();
        Activity home = startApp(2);
        openMenu(home);
        clickRowWith(home, "Transferts");
        settle(home);
        idle(6);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of(transfer.get("playerName").getAsString(), transfer.get("fee").getAsString(), transfer.get("fromTeamName").getAsString())));
        // Back closes the transfer screen so that the menu can be opened again from home.
        home.onBackPressed();
        idle(1);
        openMenu(home);
        clickRowWith(home, "Left menu innovations");
        settle(home);
        idle(6);
        shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of(news.get("headline").getAsString(), news.get("text").getAsString())));
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
}
