package com.evtedor.livescores.presentation.ui.horserace

import android.content.Intent
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.activaweb.matchendirect.R
import com.evtedor.livescores.ProviderStartedLivescores
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The horse racing page under the app's own Application and Hilt component: it loads the results page
 * from the stand-in's host, and the page's fav/unfav links replace the stored race days.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
class HorseRaceActivityTest {

    @Test
    fun theResultsPageLoadsAndItsFavLinksChangeTheStoredDays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HorseRaceActivity::class.java).putExtra("horse_race_arg", "horse_race_result")
        val activity = Robolectric.buildActivity(HorseRaceActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_activity_horse_race)
        val shadow = shadowOf(webView)
        assertEquals("https://hr.racing.example/sonuclar", shadow.lastLoadedUrl)

        val client = shadow.webViewClient
        val stored = activity.horseRacingDayFavoriteManager.javaClass.getDeclaredField("preferences")
                .apply { isAccessible = true }.get(activity.horseRacingDayFavoriteManager) as HorseRacingDayFavoritePreferencesHelper
        assertEquals(true, client.shouldOverrideUrlLoading(webView, "inapp://hr-fav/2030-01-01,2030-01-02"))
        assertEquals(listOf("2030-01-01", "2030-01-02"), stored.getHorseRacingDayFavorites().sorted())
        client.shouldOverrideUrlLoading(webView, "inapp://hr-unfav/2030-01-02")
        assertEquals(listOf("2030-01-02"), stored.getHorseRacingDayFavorites())
        client.shouldOverrideUrlLoading(webView, "inapp://hr-unfav/")
        assertEquals(emptyList<String>(), stored.getHorseRacingDayFavorites())
        assertEquals(false, client.shouldOverrideUrlLoading(webView, "https://hr.racing.example/program?day=2"))
    }
}
