/*
 * Shows a fixed placeholder row with a localized title and detail for StatsNoInformationRow items.
 * The delegate receives a LanguageHelper and passes it to each holder it creates. The holder
 * inflates stats_no_informaiton_row and looks up its two text views. Each bind then fills both
 * texts from LanguageHelper by fixed keys.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsNoInformationRow
import perform.goal.android.ui.main.GoalTextView

class StatsNoInformationDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatsNoInformationRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatsNoInformationRow> {
        // The delegate's LanguageHelper goes to each new holder so that bind can look up text
        // without going through the delegate.
        return StatsHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val gridStatsHeaderViewHolder = holder as StatsHeaderViewHolder
        gridStatsHeaderViewHolder.bind(items[position] as StatsNoInformationRow)
    }

    private inner class StatsHeaderViewHolder(viewGroup: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<StatsNoInformationRow>(viewGroup, R.layout.stats_no_informaiton_row) {
        /**
         * Both views are found once, when the holder is created, and not on every bind.
         */
        private val title: GoalTextView = itemView.findViewById(R.id.tv_title)
        private val detail: GoalTextView = itemView.findViewById(R.id.tv_detail)

        override fun bind(item: StatsNoInformationRow) {
            // The row's own data is never read, so every StatsNoInformationRow shows the same two
            // texts.
            title.text = languageHelper.getStrKey("player_no_information_title")
            detail.text = languageHelper.getStrKey("player_no_information_detail")
        }
    }
}
