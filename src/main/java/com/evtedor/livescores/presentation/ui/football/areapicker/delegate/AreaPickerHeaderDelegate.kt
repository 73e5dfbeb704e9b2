/*
 * Draws the area picker's header row, filling its title and its two column labels, for matches and
 * for live counts, from LanguageHelper keys. The delegate picks items by type and hands each
 * AreaPickerHeaderRow to a holder that registers itself as the row's click listener.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerHeaderRow

import perform.goal.android.ui.main.GoalTextView

internal class AreaPickerHeaderDelegate (private val languageHelper:LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Every AreaPickerHeaderRow is routed here; no field of the row is read during binding.
        return items[position] is AreaPickerHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<out DisplayableItem> {
        return MatchRegionHeaderViewHolder(parent,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchRegionHeaderViewHolder).bind(items[position] as AreaPickerHeaderRow)
    }

    /**
     * AreaPickerHeaderRow ViewHolder
     */
    private inner class MatchRegionHeaderViewHolder internal constructor(group: ViewGroup,  private val languageHelper:LanguageHelper) : BaseViewHolder<AreaPickerHeaderRow>(group, R.layout.area_picker_header_row), View.OnClickListener {

        private val title: GoalTextView =
            itemView.findViewById(R.id.area_picker_header_text)
        private val matchesCount: GoalTextView = itemView.findViewById(R.id.area_picker_header_matches)
        private val liveMatchesCount: GoalTextView = itemView.findViewById(R.id.area_picker_header_live)

        init {
            // Set once when the holder is created, not on every bind.
            itemView.setOnClickListener(this)
        }

        override fun bind(item: AreaPickerHeaderRow) {
            // All three labels come from fixed keys, so every header row shows the same text
            // whatever item it is given.
            title.text = languageHelper.getStrKey("areas")
            matchesCount.text = languageHelper.getStrKey("matches_lower")
            liveMatchesCount.text = languageHelper.getStrKey("live")

        }

        override fun onClick(view: View) {

        }
    }
}
