/*
 * Shows a fixed warning row when a betting list has no outcomes to display. isForViewType claims
 * NoRecordFireFilterRow items, onCreateViewHolder builds the holder with the LanguageHelper passed
 * to the delegate, and bind fills the title and description from localized string keys.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.NoRecordFireFilterRow
import perform.goal.android.ui.main.GoalTextView

class BettingNoOutcomeFilterDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is NoRecordFireFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NoRecordFireFilterViewHolder(parent, languageHelper)
    }

    /**
     * Relies on isForViewType having matched this position; otherwise the casts throw
     * ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position] as NoRecordFireFilterRow
        (holder as NoRecordFireFilterViewHolder).bind(item)
    }

    private inner class NoRecordFireFilterViewHolder(parent: ViewGroup,
                                                     private val languageHelper: LanguageHelper)
        : BaseViewHolder<NoRecordFireFilterRow>(parent, R.layout.no_record_flame_filter) {

        private var title: GoalTextView = itemView.findViewById(R.id.fire_header_title)
        private var desc: GoalTextView = itemView.findViewById(R.id.fire_header_desc)
        /**
         * The row's own data is never read; both texts come only from the two language keys, so
         * every such row shows the same message.
         */
        override fun bind(item: NoRecordFireFilterRow) {

            title.text = languageHelper.getStrKey("warning_none_odd_text")
            desc.text = languageHelper.getStrKey("try_again_text_title")

        }

    }
}
