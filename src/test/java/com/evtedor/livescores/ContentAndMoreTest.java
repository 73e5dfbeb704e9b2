package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

/** The main screen's news tab and its More page (the left menu), reached from the home list as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class ContentAndMoreTest extends AppTest {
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
        openMenu(home);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Direct scores", "Classements lower", "Tv channels", "Notifications")));
        clickRowWith(home, "Notifications");
        settle(home);
        idle(2);
        shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Notification active", "In app notification", "Football notifications")) && !shown.contains(team));
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
}
