/*
 * Shows a team top players header by putting the row's heading into the title view of the
 * top_players_team_header layout. The title view is looked up once, when the holder is built.
 */
package com.evtedor.livescores.adapter.delegate.team

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow

class TeamTopPlayersHeaderViewHolder (viewGroup: ViewGroup,
                                      private val languageHelper: LanguageHelper) : BaseViewHolder<TeamTopPlayerHeaderRow>(viewGroup, R.layout.top_players_team_header) {
    private val tvType: TextView = itemView.findViewById(R.id.tv_team_stats_title)

    /**
     * The heading is shown exactly as the row gives it, replacing the previous row's text on every
     * bind.
     */
    override fun bind(item: TeamTopPlayerHeaderRow) {
        tvType.text= item.heading
    }
}
