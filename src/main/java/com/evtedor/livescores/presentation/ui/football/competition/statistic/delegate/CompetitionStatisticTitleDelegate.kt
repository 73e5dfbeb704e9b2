/*
 * Renders a heading row in the competition statistics list. The adapter routes each
 * `CompetitionStatisticTitleRow` here, creates a holder that inflates the title layout, and `bind`
 * writes the row's heading into its single text view. Because holders are recycled, every bind
 * overwrites the text left by the previous row.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTitleRow

import perform.goal.android.ui.main.GoalTextView

class CompetitionStatisticTitleDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Matches only `CompetitionStatisticTitleRow` items, so the casts in `onBindViewHolder` hold
     * for every position routed here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CompetitionStatisticTitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CompetitionStatisticTitleVH(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CompetitionStatisticTitleVH).bind(items[position] as CompetitionStatisticTitleRow)
    }

    private class CompetitionStatisticTitleVH(parent: ViewGroup,private val languageHelper: LanguageHelper)
        : BaseViewHolder<CompetitionStatisticTitleRow>(parent, R.layout.competition_stats_title_row){
        private var statisticType: GoalTextView

        init {
            statisticType = itemView.findViewById(R.id.tv_team_stats_title)
        }

        /**
         * Each bind writes the heading, so a recycled holder never keeps an older title.
         */
        override fun bind(item: CompetitionStatisticTitleRow) {
            setTitle(item.heading)
        }

        /**
         * Both branches assign the text view, so the heading always replaces the previous content.
         */
        private fun setTitle(heading: String) {
            if (heading != "") {
                statisticType.text =heading
            }
            else {
                statisticType.text = ""
            }
        }

    }


}
