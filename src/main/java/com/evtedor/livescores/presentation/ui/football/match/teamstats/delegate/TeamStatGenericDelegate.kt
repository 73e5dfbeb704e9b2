/*
 * Binds one statistic row that shows a translated category name with the home and away values side
 * by side. The delegate claims TeamStatGenericRow items and hands each one to a holder, whose bind
 * sets the text, the value colors and the row background. Backgrounds alternate by the parity of
 * the adapter position. The row flagged last shows a bottom shadow over a transparent background
 * instead.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

class TeamStatGenericDelegate (private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TeamStatGenericRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TeamStatGenericRow> = TeamStatGenericViewHolder(parent,languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val h = holder as TeamStatGenericViewHolder
        h.bind(items[position] as TeamStatGenericRow)
    }


    private inner class TeamStatGenericViewHolder (parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<TeamStatGenericRow>(parent, R.layout.team_stat_standard_row) {

        private val category: TextView = itemView.findViewById(R.id.team_stat_standard_row_category)
        private val homeValue: TextView = itemView.findViewById(R.id.team_stat_standard_row_home_value)
        private val awayValue: TextView = itemView.findViewById(R.id.team_stat_standard_row_away_value)
        private val background: ConstraintLayout = itemView.findViewById(R.id.team_stat_row)

        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        override fun bind(item: TeamStatGenericRow) {
            // Each step is null-safe, so a missing content, type or key leaves the category, and
            // both values, with null text.
            displayCategory(item.bothTeamStatContent?.teamStatType?.teamStatResourceKey)
            displayValue(homeValue, item.bothTeamStatContent?.homeTeamStatContent)
            displayValue(awayValue, item.bothTeamStatContent?.awayTeamStatContent)

            // Both branches set the shadow and the background, so a recycled holder never keeps
            // styling from the row it showed before.
            if (item.last){
                viewLastItemShadow.visible()

                // Odd positions take zebra styling and even ones white; for example, a last row at
                // position 3 gets the zebra shadow, while a plain row at position 4 gets a white
                // background.
                if(adapterPosition % 2 == 1)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)

                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            }
            else{
                viewLastItemShadow.gone()

                if(adapterPosition % 2 == 1)
                    background.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                else
                    background.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun displayCategory(resourceId: String?) {
            // Looks the key up through LanguageHelper and uppercases the result; a null key sets
            // null text.
            category.text = resourceId?.let { languageHelper.getStrKey(it).uppercase() }
        }

        private fun displayValue(view: TextView, teamStatContent: TeamStatContent?) {
            view.text = teamStatContent?.value

            // Only a highlight of exactly true uses the highlight color; false or a null content
            // falls back to the normal text color, which also resets a reused view.
            if (teamStatContent?.highlight == true) {
                view.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorTopPlayersValue))
            } else {
                view.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
            }
        }
    }

}
