/*
 * Renders one season row of a player's career: card counts, appearances, first-eleven count,
 * goals, assists, team name and crest, plus a season or competition label. The delegate claims
 * PlayerCareerRow items and binds them through a holder. The holder fills each counter via
 * displayData, picks the label in displaySeasonAndCompetition, loads the crest with Glide and
 * styles the last row differently. A tap on a row passes its season, team id and season id to the
 * PlayerMatchesClickListener given to the delegate.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.delegate

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PlayerMatchesClickListener
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * The same click listener is handed to every holder this delegate creates.
 */
class PlayerCareerDelegate constructor(private val playerMatchesClickListener: PlayerMatchesClickListener) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PlayerCareerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DomesticLeagueViewHolder(parent, playerMatchesClickListener)
    }

    /**
     * The unchecked casts rely on isForViewType having matched this position to a PlayerCareerRow.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as DomesticLeagueViewHolder).bind(items[position] as PlayerCareerRow)
    }

    private class DomesticLeagueViewHolder constructor(
        parent: ViewGroup,
        private val playerMatchesClickListener: PlayerMatchesClickListener
    ) : BaseViewHolder<PlayerCareerRow>(parent, R.layout.player_career_row) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.player_career_container)
        private val crest: ImageView = itemView.findViewById(R.id.player_career_team_crest)
        private val seasonCompetition: GoalTextView = itemView.findViewById(R.id.player_career_season)
        private val teamName: GoalTextView = itemView.findViewById(R.id.player_career_team)
        private val yellowCards: GoalTextView = itemView.findViewById(R.id.player_career_yellow_card)
        private val redCards: GoalTextView = itemView.findViewById(R.id.player_career_red_card)
        private val appearances: GoalTextView = itemView.findViewById(R.id.player_career_appearances)
        private val firstEleven: GoalTextView = itemView.findViewById(R.id.player_career_first_eleven)
        private val goals: GoalTextView = itemView.findViewById(R.id.player_career_goal)
        private val assists: GoalTextView = itemView.findViewById(R.id.player_career_assist)
        private val viewDivider: View = itemView.findViewById(R.id.view_divider)

        override fun bind(item: PlayerCareerRow) {
            // Everything below runs only when playerCareerContent is non-null; otherwise no view
            // is touched on this bind.
            item.playerCareerContent?.let {

                displayData(yellowCards, it.yellowCards)

                displayData(redCards, it.redCards)

                displayData(appearances, it.appearances)

                displayData(goals, it.goals)

                displayData(assists, it.assists)

                displayData(teamName, it.teamContent.name)

                displayData(firstEleven, it.firstEleven)

                displaySeasonAndCompetition(it.season, it.competitionContent.name)

                // The crest URL is built from the team id, and the grey crest shows both while
                // loading and when the load fails.
                GlideApp.with(crest.context)
                    .load(Utils.getCrestUrl(it.teamContent.id, crest.context))
                    .placeholder(ContextCompat.getDrawable(crest.context, R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(crest.context, R.drawable.crest_grey))
                    .into(crest)

                // Replaced on every bind, and the lambda captures this item, so a tap reports the
                // season, team id and season id of the row last bound to this holder.
                itemView.setOnClickListener(
                    {
                        playerMatchesClickListener.onPlayerClick(
                            item.playerCareerContent.season,
                            item.playerCareerContent.teamContent.id,
                            item.playerCareerContent.seasonId
                        )
                    }
                )

                // Both styles are applied explicitly on every bind, so a recycled holder switches
                // correctly between last and non-last rows.
                setLastItemStyle(item.isLastItem)
            }
        }

        private fun displayData(
            view: GoalTextView,
            value: String
        ) {
            // Empty values show "0", so a missing statistic reads as zero rather than a blank
            // cell. For example, "" becomes "0" and "3" stays "3".
            view.text = if (StringUtils.isNotNullOrEmpty(value)) value else "0"
        }

        /**
         * Handles four cases: both values present, season only, competition name only, or neither.
         * Blank means empty or whitespace only.
         */
        private fun displaySeasonAndCompetition(
            season: String,
            name: String
        ) {

            // When both are present, only the shortened season is shown (the column is narrow), in
            // the season colour, so a recycled row does not keep the grey of a name-only row.
            if (season.isNotBlank() && name.isNotBlank()) {
                SpannableStringBuilder(season).setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.DesignColorGoalGreyDark
                        )
                    ),
                    season.length,
                    season.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The both-present case and the season-only case end with the same text and
                // colour. For example, "2019/2020" with any competition shows "19/20".
                seasonCompetition.text = convertSeasonDateSimpleDate(season)
                seasonCompetition.setTextColor(ContextCompat.getColor(context, R.color.DesignColorText))
            } else if (season.isNotBlank()) {
                seasonCompetition.text = convertSeasonDateSimpleDate(season)
                seasonCompetition.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorText
                    )
                )
            } else if (name.isNotBlank()) {
                // With no season, the competition name fills the label in dark grey.
                seasonCompetition.text = name
                seasonCompetition.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorGoalGreyDark
                    )
                )
            } else {
                // With neither value, the label is emptied.
                seasonCompetition.text = ""
            }
        }

        // Shortens a "yyyy/yyyy" season to "yy/yy"; other values are returned unchanged
        fun convertSeasonDateSimpleDate(seasonValue:String):String {
            return try {
                // find matches anywhere in the string, so "Season 2019/2020" also matches, and the
                // result is only "19/20", dropping the surrounding text.
                val regex = Regex("(\\d{4})/(\\d{4})")
                val matchResult = regex.find(seasonValue)

                if (matchResult != null) {
                    val (year1, year2) = matchResult.destructured
                    // Each group is exactly four digits, so substring(2) keeps the last two:
                    // "2019" becomes "19".
                    val shortYear1 = year1.substring(2)
                    val shortYear2 = year2.substring(2)
                    "$shortYear1/$shortYear2"
                } else {
                    // Values without the pattern, such as "2020" or "19/20", come back unchanged.
                    seasonValue
                }
            } catch (e: Exception) {
                // Any exception falls back to the unchanged input, so this conversion does not
                // throw.
                seasonValue
            }

        }

        /**
         * The last row gets a shadow background and no divider. Other rows get a white background
         * and a visible divider. Both branches set both values because holders are reused.
         */
        private fun setLastItemStyle(isLast: Boolean) {
            if (isLast) {
                itemView.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                viewDivider.gone()
            } else {
                itemView.setBackgroundResource(R.color.white)
                viewDivider.visible()
            }
        }
    }
}
