/*
 * Checks that a team row in the competition statistics list passes its team to the listener when
 * tapped. A real ListDelegateAdapter is built with only CompetitionStatisticTeamDelegate
 * registered. It is given one row, creates and binds a holder for it, and then the test clicks the
 * holder's view.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.app.Activity
import android.widget.FrameLayout
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.data.entities.football.competition.Teams
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticListener
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTeamRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A team row of the competition statistics list opens the team it shows. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CompetitionStatisticTeamDelegateTest {

    @Test
    fun tappingATeamRowOpensThatTeam() {
        // A started Robolectric activity provides a context for inflating the row layout.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is applied before inflation, so themed attributes in the row layout can
        // resolve.
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // Each team passed to onTeamClicked is appended here, so the number of clicks can also be
        // checked.
        val clicked = ArrayList<TeamContent>()
        val listener = object : CompetitionStatisticListener {
            override fun onTeamClicked(team: TeamContent) { clicked += team }
            override fun onPlayerClicked(player: PlayerContent) {}
        }
        // The anonymous subclass registers the delegate in its init block, so it is in place
        // before setData and view-type lookup.
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(CompetitionStatisticTeamDelegate(listener)) }
        }
        adapter.setData(listOf(CompetitionStatisticTeamRow(Teams(42, "Lyon", "7,5"))))
        // getItemViewType(0) returns the view type the team delegate claimed for the row, so
        // createViewHolder asks that delegate for the holder.
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        // The team built with the Int id 42 is expected to arrive with the String id "42". The
        // list must hold exactly one entry, so a single click gives a single callback.
        assertEquals(listOf("42" to "Lyon"), clicked.map { it.id to it.name })
    }
}
