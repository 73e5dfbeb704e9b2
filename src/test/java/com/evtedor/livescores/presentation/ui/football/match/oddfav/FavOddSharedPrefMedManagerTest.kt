/*
 * Checks how FavOddSharedPrefMedManager saves favourite odds for the match page. The manager runs
 * on a real FavOddSharedPrefMedProvider over the Robolectric application and a Gson instance. Each
 * test uses its own match id, so entries stored by one test do not match the other. The rows are
 * compared with equality, so two rows built from the same fields must count as the same odd.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The match page's favourite odds kept on the device. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class FavOddSharedPrefMedManagerTest {

    /**
     * Builds a new manager on the application's shared storage for each call.
     */
    private fun manager() = FavOddSharedPrefMedManager(FavOddSharedPrefMedProvider(RuntimeEnvironment.getApplication()), Gson())

    /**
     * Every field apart from the match id is fixed, so two calls with one id produce rows with
     * identical fields.
     */
    private fun odd(matchId: String) = SelectedFavOddMedRow(matchId = matchId, outcomeId = 1, outcomeName = "1", originalOddValue = "1.50",
            updatedOriginalOddValue = "1.50", value = "1.50", timeStamp = 0L, sportType = SportType.FOOTBALL)

    @Test
    fun savingAStoredOddWithItsSameValueStillCallsBack() {
        val manager = manager()
        // The first save stores the odd without a callback.
        manager.save(listOf(odd("fav-same")), null)
        var saved: List<SelectedFavOddMedRow>? = null
        // Saving the same odd again with an unchanged value must still call back, and the list it
        // passes must contain that odd.
        manager.save(listOf(odd("fav-same"))) { saved = it }
        assertEquals(true, saved?.contains(odd("fav-same")))
    }

    @Test
    fun anOddUnselectedAndSelectedAgainStaysStoredWhenSaved() {
        val manager = manager()
        manager.save(listOf(odd("fav-again")), null)
        // The odd is marked for removal between the two saves. Saving it again is expected to
        // cancel the mark, so get still finds it.
        manager.markToRemove(odd("fav-again"))
        manager.save(listOf(odd("fav-again")), null)
        assertNotNull(manager.get(odd("fav-again")))
    }
}
