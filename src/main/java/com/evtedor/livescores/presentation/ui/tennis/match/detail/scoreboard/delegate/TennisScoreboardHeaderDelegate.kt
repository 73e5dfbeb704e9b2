/*
 * Binds the header row of the tennis scoreboard, which shows a results label and up to five set
 * column titles. The delegate claims TennisScoreboardHeaderRow items. It hands the LanguageHelper
 * from its constructor to every holder it creates. On bind, the holder fills every label from
 * translation keys and makes all five set titles visible. It then hides the titles for sets the
 * match content does not reach or has no score for.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row.TennisScoreboardHeaderRow
import com.evtedor.livescores.utils.gone

import perform.goal.android.ui.main.GoalTextView

class TennisScoreboardHeaderDelegate(private val languageHelper: LanguageHelper)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int)
            = items[position] is TennisScoreboardHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TennisViewHolderScoreboardHeader(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TennisViewHolderScoreboardHeader)
                .bind(items[position] as TennisScoreboardHeaderRow)
    }

    private class TennisViewHolderScoreboardHeader(parent: ViewGroup, private val languageHelper: LanguageHelper)
        : BaseViewHolder<TennisScoreboardHeaderRow>(parent, R.layout.tennis_scoreboard_header), View.OnClickListener {

        /**
         * This view is filled with the "resultats" translation.
         */
        private val results: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_away_team_name)
        private val set1: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_set1_title)
        private val set2: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_set2_title)
        private val set3: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_set3_title)
        private val set4: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_set4_title)
        private val set5: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_set5_title)

        override fun bind(row: TennisScoreboardHeaderRow) {
            // When the row has no match content this is null, and all five set titles stay
            // visible.
            val numberOfSets: Int? = row.tennisMatchContent?.numberOfSets

            results.text=languageHelper.getStrKey("resultats")
            set1.text=languageHelper.getStrKey("set1")
            set2.text=languageHelper.getStrKey("set2")
            set3.text=languageHelper.getStrKey("set3")
            set4.text=languageHelper.getStrKey("set4")
            set5.text=languageHelper.getStrKey("set5")
            // Recycled holders may still have columns hidden by an earlier row, so every column is
            // shown again before the checks below.
            listOf(set1, set2, set3, set4, set5).forEach { it.visibility = View.VISIBLE }

            if (numberOfSets != null) {
                // The !! holds because a non-null numberOfSets implies non-null content. Example:
                // numberOfSets 5 with set5Score NO_SCORE hides set 5. numberOfSets 3 hides sets 4
                // and 5 whatever their scores.
                if (numberOfSets < 5 || (numberOfSets >= 5 && row.tennisMatchContent!!.set5Score == Score.NO_SCORE)) {
                    set5.gone()
                }

                if (numberOfSets < 4 || (numberOfSets >= 4 && row.tennisMatchContent!!.set4Score == Score.NO_SCORE)) {
                    set4.gone()
                }

                if (numberOfSets < 3 || (numberOfSets >= 3 && row.tennisMatchContent!!.set3Score == Score.NO_SCORE)) {
                    set3.gone()
                }
                // Sets 1 and 2 are hidden only by count and never by score. For example,
                // numberOfSets 0 hides all five titles.
                if (numberOfSets < 2) {
                    set2.gone()
                }
                if (numberOfSets < 1) {
                    set1.gone()
                }
            }
        }

        /**
         * A click does nothing here.
         */
        override fun onClick(v: View?) = Unit
    }
}
