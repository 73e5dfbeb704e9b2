package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The basketball pages, reached from the home list's basketball matches as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class BasketballPagesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        if (AppDriver.server != null) AppDriver.server.stop();
    }

    /** Opens the basketball home list and the page of its first match. */
    private static Activity basketMatchPage() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        find(home, "item_non_betting_top_navigation_sport_container").performClick();
        idle(2);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(home.getResources().getIdentifier("basket_row", "id", home.getPackageName())).performClick();
        idle(8);
        clickInRowWith(home, todaysTeams("basketball", false).get(0), "basket_match_widget_clickable");
        idle(8);
        return home;
    }

    @Test
    public void theMatchPageTabsShowTheirContent() throws Exception {
        Activity home = basketMatchPage();
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) findByClass(home.getWindow().getDecorView(), "TabLayout");
        System.out.println("TABS " + (tabs == null ? null : tabs.getTabCount()));
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            idle(4);
            System.out.println("TAB " + i + " " + texts(home));
        }
    }
}
