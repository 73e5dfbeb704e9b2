/*
 * Starts the app with the standin.ads system property on and checks two ads. The home screen's
 * banner ad view must be shown and hold one child. Opening a match must show a dialog that a tap
 * closes, and opening the same match again within the cap must not show a new one.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The ads the app places from its start through the provider it assigns (AppLovin): the banner and the overlay interstitial. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class AdsTest extends AppTest {
    @Before
    public void serveAdUnits() {
        System.setProperty("standin.ads", "true"); // the stand-in's config names the banner and overlay units and a 600 s overlay cap
    }

    /**
     * Cleared after each test so the property does not carry over into other tests in the same
     * JVM.
     */
    @After
    public void noAdUnits() {
        System.clearProperty("standin.ads");
    }

    @Test
    public void bannerPlaceholderFillsTheHomeBannerSlot() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        ViewGroup banner = (ViewGroup) findByClass(home.getWindow().getDecorView(), "MaxAdView");
        assertNotNull(banner);
        assertTrue(banner.isShown());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void overlayShowsOnOpeningAMatchAndNotAgainWithinItsCap() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        // The match row is found by its home team's name, read from the server's list of today's
        // soccer matches.
        String team = todaysMatches("soccer").get(0).getAsJsonObject().getAsJsonObject("homeTeam").get("name").getAsString();
        clickRowWith(home, team);
        idle(6);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad.isShowing());
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The tap on the dialog content's first child should close it once the looper has run for
        // a second.
        idle(1);
        assertFalse(ad.isShowing());
        // Goes back from the match page to the home list, so the same row can be opened again.
        home.onBackPressed();
        idle(4);
        clickRowWith(home, team);
        idle(6);
        // The latest dialog is still the first one and is not showing, so reopening the match
        // created no new ad.
        assertEquals(ad, ShadowDialog.getLatestDialog());
        assertFalse(ad.isShowing());
    }
}
