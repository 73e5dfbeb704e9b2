/*
 * Exercises the football team and match-stat favourite stores over one in-memory map. The tests
 * cover adding, removing and reordering with a restart in between, duplicate adds, the cap of
 * twenty, the level a new favourite gets, and the JSON push attributes the stores write.
 */
package com.evtedor.livescores.preferences.favourite.football

import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FootballFavoritesTest {
    private val prefs = MemoryPreferences()

    @Test
    fun addRemoveAndOrderSurviveARestart() {
        val teams = FavoriteTeam(prefs)
        listOf("1", "2", "3").forEach { assertTrue(teams.addFavoriteTeam("u$it", it, "Team $it", true, "Team")) }
        // Worked order: the ids start as 1,2,3. Removing 2 gives 1,3, adding 4 gives 1,3,4, and
        // swapping positions 0 and 2 gives 4,3,1, the list read back after the restart.
        teams.removeFavoriteTeam("u2", "2", "Team 2", true)
        teams.addFavoriteTeam("u4", "4", "Team 4", true, "Team")
        teams.swapFavoriteTeam(0, 2)

        val restarted = FavoriteTeam(prefs)
        assertEquals(listOf("4", "3", "1"), restarted.getTeamFavoritesIds())
        assertFalse(restarted.isFavoriteTeam("2"))
    }

    @Test
    fun addingTwiceKeepsOneEntryAndTheListIsCappedAtTwenty() {
        val teams = FavoriteTeam(prefs)
        assertTrue(teams.addFavoriteTeam("", "7", "", true, ""))
        // A second add of the same id still returns true but keeps a single entry.
        assertTrue(teams.addFavoriteTeam("", "7", "", true, ""))
        assertEquals(1, teams.getTeamFavoritesCount())
        (1..19).forEach { teams.addFavoriteTeam("", "t$it", "", true, "") }
        // One plus nineteen makes twenty, so the twenty-first add returns false and the count
        // stays at twenty.
        assertFalse(teams.addFavoriteTeam("", "one more", "", true, ""))
        assertEquals(20, teams.getTeamFavoritesCount())
    }

    @Test
    fun aNewFavouriteAsksForEveryNotificationOfItsKind() {
        val teams = FavoriteTeam(prefs)
        teams.addFavoriteTeam("", "9", "", true, "")
        assertEquals(teams.getTotalTeamLevelPossibility(), teams.getTeamLevelCount("9"))
        // The count without video is one less than the full count, so a new favourite has the
        // video notification on. An id that is not a favourite counts zero.
        assertEquals(teams.getTotalTeamLevelPossibility() - 1, teams.getTeamLevelCountWithoutVideo("9"))
        assertEquals(0, teams.getTeamLevelCount("unknown"))
    }

    @Test
    fun favouritesReachThePushAttributes() {
        FavoriteTeam(prefs).addFavoriteTeam("", "5", "", true, "")
        FavoriteMatchStats(prefs).addFavoriteMatchStat("m1", "2024-01-01", "CORNERS", true)
        val custom = JSONObject()
        FavoriteTeam(prefs).prepareFavourite(custom, NotificationsKeyProvider.DefaultImplementation("Team"))
        FavoriteMatchStats(prefs).prepareFavourite(custom, NotificationsKeyProvider.DefaultImplementation("Match"))
        assertEquals("5", custom.getJSONArray("string_favoriteTeam").getString(0))
        assertEquals("5", custom.getJSONArray("string_team_goals").getString(0))
        assertEquals("m1", custom.getJSONArray("string_match_stats_corner_home").getString(0))
    }
}
