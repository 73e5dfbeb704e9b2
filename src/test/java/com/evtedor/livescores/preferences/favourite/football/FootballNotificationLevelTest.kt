/*
 * Drives FootballFavoriteManagerHelper built from the five football favourite stores over one
 * in-memory map, with a push fake that counts sendAll calls. Each test reads back through fresh
 * stores over the same map, so its checks see only what was persisted. The tests expect a changed
 * level to be stored and pushed once, a changed default to reach a new favourite match, and a
 * level update for a non-favourite to store nothing.
 */
package com.evtedor.livescores.preferences.favourite.football

import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.player.FavoritePlayer
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import com.evtedor.livescores.presentation.ui.shared.favourites.FavouriteEvent
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The football notification level screen's rules: a switch is stored, sent to push, and new favourites take the default. */
class FootballNotificationLevelTest {
    private val prefs = MemoryPreferences()
    private var pushes = 0
    private val push = object : NetmeraFavoriteManager {
        override fun sendAll() { pushes++ }
        override fun updateVerifiedUser() {}
        override fun updateNewsEnable(newsEnable: Boolean) {}
    }

    private fun helper() = FootballFavoriteManagerHelper(FavoriteTeam(prefs), FavoriteCompetition(prefs), FavoriteMatch(prefs),
        FavoritePlayer(prefs), FavoriteMatchStats(prefs), PublishSubject.create<FavouriteEvent>(), push)

    @Test
    fun aLevelChangeIsStoredAndSentToPush() {
        val helper = helper()
        helper.addFavoriteTeam("u5", "5", "Team 5", true, "Team")
        // The baseline is taken after the add, so only the push made by the level update is
        // counted.
        val sentBefore = pushes
        val level = helper.getTeamNotificationLevel("5")!!.apply { isGoal = false }

        helper.updateTeamNotificationLevel("5", level)

        assertEquals(sentBefore + 1, pushes)
        assertFalse(FavoriteTeam(prefs).getTeamNotificationLevel("5")!!.isGoal)
        val custom = JSONObject()
        FavoriteTeam(prefs).prepareFavourite(custom, NotificationsKeyProvider.DefaultImplementation("Team"))
        // With goals off, the team id leaves the goals array but stays in the red cards array.
        assertEquals(0, custom.getJSONArray("string_team_goals").length())
        assertEquals("5", custom.getJSONArray("string_team_redCards").getString(0))
    }

    @Test
    fun theDefaultLevelIsKeptAndGivenToNewFavourites() {
        val helper = helper()
        helper.setDefaultMatchNotificationLevel(helper.getDefaultMatchNotificationLevel().apply { isReminder = false })
        helper.addFavoriteMatch("m1", "2024-01-01", "Match")

        assertFalse(FavoriteMatch(prefs).getMatchNotificationLevel("m1")!!.isReminder)
        assertTrue(FavoriteMatch(prefs).getMatchNotificationLevel("m1")!!.isGoal)
        // The new match's level count matches the count of the default it was given.
        assertEquals(helper.getDefaultMatchLevelCount(), helper.getMatchLevelCount("m1"))
    }

    @Test
    fun aLevelOfAFormerFavouriteIsNotStored() {
        val helper = helper()
        // Player 42 was never added, so the update leaves no stored level and does not make the
        // player a favourite.
        helper.updatePlayerNotificationLevel("42", helper.getDefaultPlayerNotificationLevel())
        assertNull(helper.getPlayerNotificationLevel("42"))
        assertFalse(helper.isFavoritePlayer("42"))
    }
}
