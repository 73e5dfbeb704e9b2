package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The main screen's news tab and its More page (the left menu), reached from the home list as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class ContentAndMoreTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        if (AppDriver.server != null) AppDriver.server.stop();
    }

    @Test
    public void theNewsTabListsTheNewsAndOpensAnArticle() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        ((TabLayout) find(home, "fragment_main_navigation_bar")).getTabAt(2).select();
        idle(8);
        JsonObject article = get("/cms/news/soccer").getAsJsonArray().get(0).getAsJsonObject();
        String headline = article.get("headline").getAsString();
        String summary = get("/cms/news/" + article.get("id").getAsString()).getAsJsonObject().get("summary").getAsString();
        assertFalse(texts(home).contains(summary));
        clickRowWith(home, headline);
        idle(6);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(headline) && shown.contains(summary));
    }

    @Test
    public void theNewsTabsVideoPageListsTheVideos() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        ((TabLayout) find(home, "fragment_main_navigation_bar")).getTabAt(2).select();
        idle(4);
        clickRowWith(home, "Video");
        idle(8);
        String title = get("/cms/videos/viral").getAsJsonArray().get(0).getAsJsonObject().get("title").getAsString();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(title));
    }

    @Test
    public void theMorePageShowsItsRowsAndOpensNotifications() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysTeams("soccer", false).get(0);
        find(home, "toolbar_matches_list_hamburger_menu").performClick();
        settle(home);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Direct scores", "Classements lower", "Tv channels", "Notifications")));
        clickRowWith(home, "Notifications");
        settle(home);
        idle(2);
        shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Notification active", "In app notification", "Football notifications")) && !shown.contains(team));
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            decor.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
