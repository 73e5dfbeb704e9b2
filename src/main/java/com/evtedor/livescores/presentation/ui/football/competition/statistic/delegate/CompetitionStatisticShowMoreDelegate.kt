/*
 * Draws the "show more" row at the end of a competition statistics list. The holder shows a label
 * looked up through LanguageHelper and copies itemType and isTeam from each bound row. A click
 * sends the two values from the latest bind to CompetitionStatsTabListener.onShowMoreSelect.
 * Because itemType is lateinit, a click must come after bind.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatsTabListener
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticShowMoreStatisticRow
import perform.goal.android.ui.main.GoalTextView

class CompetitionStatisticShowMoreDelegate(private val languageHelper: LanguageHelper,
                                           private val mCompetitionStatisticListener: CompetitionStatsTabListener)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CompetitionStatisticShowMoreStatisticRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CompetitionStatisticShowMoreVH(parent, languageHelper, mCompetitionStatisticListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast relies on this delegate only receiving holders from its own onCreateViewHolder
        // and rows matched by isForViewType; any other pairing throws ClassCastException.
        val transferStatsGlobalVH = holder as CompetitionStatisticShowMoreVH
        val item = items[position]
        transferStatsGlobalVH.bind(item as CompetitionStatisticShowMoreStatisticRow)
    }

    private class CompetitionStatisticShowMoreVH(parent: ViewGroup, private val languageHelper: LanguageHelper,
                                                 private val mCompetitionStatisticListener: CompetitionStatsTabListener) : BaseViewHolder<CompetitionStatisticShowMoreStatisticRow>(parent, R.layout.competition_stats_show_more_row),
            View.OnClickListener {
        private val showMore: GoalTextView
        /**
         * Assigned only in bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var itemType: String
        private var isTeam: Boolean = false

        init {
            showMore = itemView.findViewById(R.id.show_more_button)
            itemView.setOnClickListener(this)
        }

        override fun bind(item: CompetitionStatisticShowMoreStatisticRow) {
            itemType = item.itemType
            isTeam = item.isTeam
            // The label is looked up again on every bind, so a rebind after a language change
            // shows the new text.
            showMore.text = languageHelper.getStrKey("show_more_survey")
        }

        override fun onClick(view: View) {
            // Sends the values stored at the last bind, not values read from the list when the
            // click happens.
            mCompetitionStatisticListener.onShowMoreSelect(itemType, isTeam)
        }
    }
}
