/*
 * Checks that PlayerPageFactory keeps nothing between calls. After it converts a page with empty
 * career lists, converting a response with null data must give null team, coach career and player
 * career contents, not lists left over from the first page.
 */
package com.evtedor.livescores.domain.factory.football.player

import com.evtedor.livescores.data.entities.football.player.DataPlayer
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.factory.football.team.TeamConverter
import org.junit.Assert.assertNull
import org.junit.Test

class PlayerPageFactoryTest {

    @Test
    fun aPageWithoutDataKeepsNothingOfTheLastPlayer() {
        val factory = PlayerPageFactory(TeamConverter())
        factory.convert(ResponseWrapper(DataPlayer().apply { clubsCareer = emptyList(); coachCareer = emptyList() }))

        val empty = factory.convert(ResponseWrapper<DataPlayer>(null))

        assertNull(empty.playerTeamsContents)
        assertNull(empty.coachCareerContents)
        assertNull(empty.playerCareerContents)
    }
}
