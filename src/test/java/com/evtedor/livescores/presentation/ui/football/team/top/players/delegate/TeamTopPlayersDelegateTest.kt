/*
 * Checks that binding and clicking a team top-players row passes the row's player to the listener
 * and leaves PlayerContent.NO_PLAYER unchanged. The holder is built directly from a delegate
 * instance, bound to one row, and clicked through onClick. The shared sentinel's id and name are
 * read before binding and again after the click.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.delegate

import android.app.Activity
import android.widget.FrameLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.football.competition.Players
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.football.team.top.TeamStatisticFilter
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersListener
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric with Conscrypt off and a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class TeamTopPlayersDelegateTest {

    /**
     * The listener collects only onPlayerClicked; the other callbacks do nothing.
     */
    @Test
    fun bindingAndClickingARowLeavesTheNoPlayerSentinelEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val clicked = ArrayList<PlayerContent>()
        val listener = object : TeamTopPlayersListener {
            override fun onShowMoreSelect(key: String) {}
            override fun onPlayerClicked(content: PlayerContent) { clicked.add(content) }
            override fun onFilterItemSelect(data: TeamStatisticFilter) {}
        }
        // TeamTopPlayersViewHolder is an inner class, so it is created through a delegate
        // instance. It gets the same listener.
        val holder = TeamTopPlayersDelegate(listener).TeamTopPlayersViewHolder(FrameLayout(activity), listener)
        // The player has the Int id 9. The row's four flags are false, and its last value is 0.
        holder.bind(TeamTopPlayersRow(Players(9, "Ali Veli", "7,5"), false, false, false, false, 0))
        // The sentinel starts with an empty id and an empty name.
        assertEquals(listOf("", ""), listOf(PlayerContent.NO_PLAYER.id, PlayerContent.NO_PLAYER.name))
        // onClick is called directly on the holder, with its own item view.
        holder.onClick(holder.itemView)
        // The Int id 9 reaches the listener as the String "9".
        assertEquals(listOf("9", "Ali Veli"), listOf(clicked[0].id, clicked[0].name))
        // If binding or the click had written the row's player into the shared sentinel, these
        // fields would no longer be empty.
        assertEquals(listOf("", ""), listOf(PlayerContent.NO_PLAYER.id, PlayerContent.NO_PLAYER.name))
    }
}
