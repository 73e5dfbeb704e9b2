/*
 * Renders a volleyball player's career rows inside a delegate-based list adapter. The adapter
 * sends positions holding a VolleyballPlayerCareerRow here, onCreateViewHolder builds a
 * DomesticLeagueViewHolder that shares the team click listener, and bind fills the crest, five
 * text columns, a click action and the last-row style. Holders are reused, so each bind sets the
 * background and divider again.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.VolleyTeamClickListener
import com.evtedor.livescores.presentation.ui.volleyball.player.career.row.VolleyballPlayerCareerRow
import com.evtedor.livescores.utils.displayVolleyballTeamCrest
import com.evtedor.livescores.utils.gone
import perform.goal.android.ui.main.GoalTextView

class VolleyballPlayerCareerDelegate(private val teamClickListener: VolleyTeamClickListener) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        return (items[position] is VolleyballPlayerCareerRow)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        DomesticLeagueViewHolder(parent, teamClickListener)

    /**
     * The two casts hold because the adapter calls this only for positions where isForViewType
     * returned true, and with a holder this delegate created.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as DomesticLeagueViewHolder).bind(items[position] as VolleyballPlayerCareerRow)
    }

    private class DomesticLeagueViewHolder(
        parent: ViewGroup,
        private val teamClickListener: VolleyTeamClickListener
    ) :
        BaseViewHolder<VolleyballPlayerCareerRow>(parent, R.layout.volley_player_career_row) {

        private val playerCareerContainer          : ConstraintLayout = itemView.findViewById(R.id.player_career_container)
        private val crest                           : ImageView = itemView.findViewById(R.id.player_career_team_crest)
        private val seasonCompetition               : GoalTextView = itemView.findViewById(R.id.player_career_season)
        private val teamName                        : GoalTextView = itemView.findViewById(R.id.player_career_team)
        private val appearances                     : GoalTextView = itemView.findViewById(R.id.player_career_appearances)
        private val number                 : GoalTextView = itemView.findViewById(R.id.player_career_number)
        private val block                 : GoalTextView = itemView.findViewById(R.id.player_career_block)
        private val viewDivider                     : View = itemView.findViewById(R.id.view_divider)
        /**
         * Read once at construction, so a reused holder that was last styled as the final row can
         * get the layout's own background back in setLastItemStyle.
         */
        private val defaultBackground = itemView.background

        override fun bind(item: VolleyballPlayerCareerRow) {
            // A null seasonList skips the whole bind. Otherwise the list is read at indexes 0 to 4
            // (season, team, appearances, number, block), so it needs at least five entries.
            item.seasonList?.let {

                // teamId must be non-null whenever seasonList is present, because the !! throws
                // otherwise.
                crest.displayVolleyballTeamCrest(item.teamId!!)

                // Only the season column is reformatted. The other columns are shown exactly as
                // given.
                seasonCompetition
                    .setText(convertSeasonDateSimpleDate(item.seasonList?.get(0) ?: ""))

                teamName
                    .setText(item.seasonList?.get(1) ?: "")

                appearances
                    .setText(item.seasonList?.get(2) ?: "")

                number
                    .setText(item.seasonList?.get(3) ?: "")

                block
                    .setText(item.seasonList?.get(4) ?: "")

                // The listener is replaced on every bind, so a tap reports the teamId of the row
                // currently shown, wrapped in a VolleyBallTeamContent.
                playerCareerContainer.setOnClickListener {
                    teamClickListener.onTeamClick(
                        VolleyBallTeamContent(
                            item.teamId
                        )
                    )
                }

                // A null isLastItem counts as false, which gives the normal background and a
                // visible divider.
                setLastItemStyle(item.isLastItem.orFalse())

            }
        }

        /**
         * Finds the first yyyy/yyyy pair anywhere in the string and returns only its short form,
         * dropping any text around it, so "Season 2019/2020 A" becomes "19/20". A string with no
         * such pair, such as "2020", is returned unchanged.
         */
        fun convertSeasonDateSimpleDate(seasonValue: String): String {
            var yearToShow = seasonValue
            // handle "2000/2001" -> "00/01"
            try {
                Regex("(\\d{4})/(\\d{4})")
                    .find(seasonValue)?.destructured?.also { (firstYear, secondYear) ->
                        yearToShow = "${firstYear.substring(2)}/${secondYear.substring(2)}"
                    }
            } catch (e: Exception) {
            }

            return yearToShow
        }

        /**
         * Only the last row changes style: it gets the shadowed white background and its divider
         * is hidden. Other rows get the layout's original background and a visible divider.
         */
        private fun setLastItemStyle(isLastItem: Boolean) {
            if (isLastItem) {
                itemView.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                viewDivider.gone()
            } else {
                itemView.background = defaultBackground
                viewDivider.visibility = View.VISIBLE
            }
        }
    }
}
