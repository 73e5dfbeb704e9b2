/*
 * Runs the three lineup use cases in order through MyTeamLineupService over the Retrofit API:
 * formations, then a team search, then that team's players. It then fills and clears one
 * MyTeamLineupPlayerItem by hand.
 */
package com.evtedor.livescores.football

import com.evtedor.livescores.data.api.mylineup.MyTeamLineupApi
import com.evtedor.livescores.data.repository.mylineup.MyTeamLineupService
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupPlayerItem
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupFormationsUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSearchUseCase
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSelectedTeamPlayersUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** My-team lineup: formations place eleven slots, the search finds a team, and the team's players fill a slot. */
class MyTeamLineupFromStandInTest {
    private val service = MyTeamLineupService(StandInApis.api(MyTeamLineupApi::class.java))

    @Test
    fun aFormationPlacesElevenSlotsAndATeamsPlayerFillsOne() {
        val formations = FetchMyTeamLineupFormationsUseCase(service).init().execute().blockingFirst()
        assertFalse(formations.isEmpty())
        // Each slot has two coordinates, so 22 values place eleven slots, with the first slot at
        // xy[0] and xy[1].
        formations.forEach { assertEquals(22, it.xy!!.size) }

        // teams is nullable, and first throws if the search returns no team.
        val team = FetchMyTeamLineupSearchUseCase(service).init("fr", "fr", "Lille", 21).execute().blockingFirst().teams!!.first()
        assertTrue(team.name!!.contains("Lille"))

        // The mid string is preferred; when it is null, the numeric id is sent as text.
        val players = FetchMyTeamLineupSelectedTeamPlayersUseCase(service).init(team.mid ?: team.id.toString(), "fr").execute().blockingFirst()
        assertTrue(players.size >= 11)

        val slot = MyTeamLineupPlayerItem(1, 0, "", "", "player", formations[0].xy!![0], formations[0].xy!![1], 0, 0)
        val picked = players.first()
        // A player's formationName wins over the plain name when it is present.
        slot.name = picked.formationName ?: picked.name
        slot.playerId = picked.id
        assertEquals(picked.id, slot.playerId)
        // clear empties the name and puts xPosition at 50, whatever coordinate the slot was
        // created with.
        slot.clear()
        assertEquals("", slot.name)
        assertEquals(50, slot.xPosition)
    }
}
