package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.StandInServer;

/** Content screens reached from the home list as a user reaches them: a match's atmosphere, podcasts, radio, lists and quizzes, the More page's content. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class MoreContentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        if (AppDriver.server != null) AppDriver.server.stop();
    }

    @Test
    public void theAtmosphereTabListsTheMatchsPosts() throws Exception {
        String uuid = todaysMatches("soccer").get(0).getAsJsonObject().get("uuid").getAsString();
        JsonArray posts = get("/atmosphere/" + uuid).getAsJsonArray();
        assertTrue(posts.size() > 0);
        Activity activity = FootballMatchTabsTest.openFirstMatch();
        TabLayout tabs = (TabLayout) find(activity, "fr_match_tabs");
        Fragment shown = null;
        for (int i = 0; i < tabs.getTabCount() && !(shown != null && shown.getClass().getSimpleName().equals("MatchAtmosphereFragment")); i++) {
            tabs.getTabAt(i).view.performClick();
            idle(3);
            shown = FootballMatchTabsTest.shownTab(activity);
        }
        RecyclerView list = shown.getView().findViewById(activity.getResources().getIdentifier("paper_recyclerview", "id", activity.getPackageName()));
        idle(3);
        // each post is followed by its photos, and the list mixes in MPU rows
        int media = 0;
        for (var p : posts) media += p.getAsJsonObject().getAsJsonArray("mediaList").size();
        assertTrue(list.getAdapter().getItemCount() + " items", list.getAdapter().getItemCount() >= posts.size() + media);
    }
}
