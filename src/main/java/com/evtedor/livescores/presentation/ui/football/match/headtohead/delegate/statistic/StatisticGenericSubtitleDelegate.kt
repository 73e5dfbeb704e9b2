/*
 * Renders a subtitle row in the head-to-head statistics list, with optional home and away column
 * labels. The delegate claims StatisticGenericSubtitleRow items and creates a GenericSubtitleVH
 * from statistic_generic_subtitle_row that holds the delegate's LanguageHelper. It then binds each
 * row into that holder, which sets the title and shows or hides the two column labels.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticGenericSubtitleRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class StatisticGenericSubtitleDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticGenericSubtitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticGenericSubtitleRow> {
        return GenericSubtitleVH(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as GenericSubtitleVH).bind(items[position] as StatisticGenericSubtitleRow)
    }

    private inner class GenericSubtitleVH internal constructor(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<StatisticGenericSubtitleRow>(parent, R.layout.statistic_generic_subtitle_row) {

        private val tvSubtitle = itemView.findViewById<GoalTextView>(R.id.statistic_generic_subtitle_text)
        private val tvHome = itemView.findViewById<GoalTextView>(R.id.statistic_generic_subtitle_home)
        private val tvAway = itemView.findViewById<GoalTextView>(R.id.statistic_generic_subtitle_away)


        override fun bind(item: StatisticGenericSubtitleRow) {
            // Both column labels read the same localized "scored" string, and it is set on every
            // bind whether or not the labels are shown.
            tvHome.text = languageHelper.getStrKey("scored")
            tvAway.text = languageHelper.getStrKey("scored")

            tvSubtitle.text = item.title

            // isAdditionInfo decides whether the labels appear; both states are set on each bind
            // so a recycled holder cannot keep the visibility left from an earlier row.
            if (item.isAdditionInfo) {
                tvHome.visible()
                tvAway.visible()
            } else {
                tvHome.gone()
                tvAway.gone()
            }

        }


    }
}
