/*
 * Shows one comparison row of team stats: the home and away values from the row's
 * bothTeamStatContent, each coloured by its highlight flag, over a background drawable chosen by
 * whether the row is a card. Holders keep no state beyond their looked-up views, and each bind
 * sets text, colour and background again.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCompareRow
import com.evtedor.livescores.utils.setBackgroundDrawableExt

/** Delegate displaying a row that compares the home and away values of a team stat. */
class TeamStatCompareDelegate :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is TeamStatCompareRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TeamStatCompareRow> =
        TeamStatGenericViewHolder(parent)

    /**
     * The casts assume isForViewType matched a TeamStatCompareRow at this position; any other item
     * throws a ClassCastException.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as TeamStatGenericViewHolder).bind(items[position] as TeamStatCompareRow)
    }

    /** ViewHolder showing the home and away values of a team stat, highlighting the flagged ones. */
    private inner class TeamStatGenericViewHolder(parent: ViewGroup) :
        BaseViewHolder<TeamStatCompareRow>(parent, R.layout.team_stat_compare_row) {

        private val homeValue: TextView =
            itemView.findViewById(R.id.team_stat_compare_row_home_value)
        private val awayValue: TextView =
            itemView.findViewById(R.id.team_stat_compare_row_away_value)
        private val teamStatGenericLayout = itemView.findViewById<ConstraintLayout>(R.id.team_stat_compare_row_home_layout)

        /**
         * Both sides and the background are set on every bind, so a recycled holder keeps nothing
         * from its previous row.
         */
        override fun bind(item: TeamStatCompareRow) = with(itemView) {

            displayValue(homeValue, item.bothTeamStatContent?.homeTeamStatContent)
            displayValue(awayValue, item.bothTeamStatContent?.awayTeamStatContent)
            setBackground(item.isCard)
        }

        /**
         * When the content is null, the text is cleared and the default text colour is used; only
         * an explicit highlight of true selects DesignColorTopPlayersValue.
         */
        private fun displayValue(textView: TextView, teamStatContent: TeamStatContent?) {
            textView.text = teamStatContent?.value
            // Compared with true because the flag is read through a nullable chain, so null
            // content and false both fall to the default colour.
            if (teamStatContent?.highlight == true) {
                textView.setTextColor(
                    ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorTopPlayersValue)
                )
            } else {
                textView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
            }
        }

        /**
         * Card rows get shadow_side and other rows shadow_side_bottom; the drawable is applied to
         * the home layout container, not to the whole item view.
         */
        private fun setBackground(isCard: Boolean) {
            val background = if (isCard) {
                com.evtedor.livescores.ads.R.drawable.shadow_side
            } else {
                com.evtedor.livescores.ads.R.drawable.shadow_side_bottom
            }
            teamStatGenericLayout.setBackgroundDrawableExt(background)
        }
    }
}
