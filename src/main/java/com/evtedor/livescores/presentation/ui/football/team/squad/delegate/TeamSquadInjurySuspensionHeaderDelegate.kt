/*
 * Binds the header shown above one team's injured and suspended players. The adapter routes
 * TeamSquadInjurySuspensionHeaderRow items here. The holder loads the team crest from the URL that
 * Utils.getCrestUrl builds from the team id. It then sets a title that joins the team name with
 * the text LanguageHelper returns for the "injured_and_suspended" key.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamSquadInjurySuspensionHeaderRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.row.TeamSquadInjurySuspensionHeaderRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

class TeamSquadInjurySuspensionHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<MutableList<out DisplayableItem>>() {
    override fun isForViewType(items: MutableList<out DisplayableItem>, position: Int): Boolean {
        return items[position] is TeamSquadInjurySuspensionHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamSquadSuspensionHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: MutableList<out DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TeamSquadSuspensionHeaderViewHolder).bind(items[position] as TeamSquadInjurySuspensionHeaderRow)
    }

    /**
     * Keeps the LanguageHelper handed down by the delegate, so every header holder uses the
     * delegate's single instance.
     */
    private class TeamSquadSuspensionHeaderViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<TeamSquadInjurySuspensionHeaderRow>(parent, R.layout.team_squad_injury_suspension_header_row) {
        private val binding = TeamSquadInjurySuspensionHeaderRowBinding.bind(itemView)

        override fun bind(row: TeamSquadInjurySuspensionHeaderRow) {
            loadTeamImage(binding.ivLineupInjurySuspensionHeaderRowIcon, row.teamId)
            // The parts are joined in a fixed order: team name, then " - ", then the label from
            // languageHelper.
            binding.gtvLineupInjurySuspensionRowText.text =
                row.teamName + " - " + languageHelper.getStrKey("injured_and_suspended")
        }

        /**
         * The same grey crest serves as both placeholder and error image. The slot shows it while
         * loading and on failure, and a recycled view never keeps a previous team's crest during a
         * new load.
         */
        private fun loadTeamImage(crestView: ImageView, teamId: String) {
            GlideApp.with(context)
                .load(Utils.getCrestUrl(teamId, context))
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        com.evtedor.livescores.ads.R.drawable.crest_grey
                    )
                )
                .error(
                    ContextCompat.getDrawable(
                        context,
                        com.evtedor.livescores.ads.R.drawable.crest_grey
                    )
                )
                .into(crestView)
        }
    }
}
