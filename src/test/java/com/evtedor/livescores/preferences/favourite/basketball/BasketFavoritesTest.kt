/*
 * Checks that a basketball team favourite takes the stored default notification level and triggers
 * exactly one push sync. It also checks that the favourite survives a restart and reaches the push
 * attributes. Every manager and preferences object here is built over one in-memory map.
 */
package com.evtedor.livescores.preferences.favourite.basketball

import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BasketFavoritesTest {
    private val prefs = MemoryPreferences()
    private var sent = 0
    private val netmera = object : NetmeraFavoriteManager {
        override fun sendAll() { sent++ }
        override fun updateVerifiedUser() {}
        override fun updateNewsEnable(newsEnable: Boolean) {}
    }

    /**
     * Each call builds a new manager over the same map, so a second call reads only what the first
     * one persisted.
     */
    private fun manager() = BasketTeamFavoriteManager(BasketTeamFavoritePreferences(prefs), BasketTeamDefaultFavoritePreferences(prefs), netmera)

    @Test
    fun aNewTeamTakesTheChosenDefaultLevelAndIsSeenAfterARestart() {
        BasketTeamDefaultFavoritePreferences(prefs).setBasketTeamDefaultNotificationLevel(BasketNotificationLevel().apply { tipOff = false })
        assertTrue(manager().addBasketTeamFavorite("b1"))
        assertEquals(1, sent)

        val restarted = manager()
        assertEquals(listOf("b1"), restarted.getBasketTeamFavoritesUuids())
        assertEquals(2, restarted.getBasketTeamLevelCount("b1"))

        val custom = JSONObject()
        BasketTeamFavoritePreferences(prefs).prepareFavourite(custom)
        assertEquals(1, custom.getJSONArray("string_basketball_favoriteTeam").length())
        // The default had tipOff off, so the team id is absent from the tipOff array while it is
        // present in the favourite team array.
        assertEquals(0, custom.getJSONArray("string_basketball_team_tipOff").length())
    }
}
