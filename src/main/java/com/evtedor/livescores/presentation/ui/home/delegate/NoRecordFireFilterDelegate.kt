/*
 * Adapter delegate for NoRecordFireFilterRow items that shows an empty-result notice with a
 * localized title and description. isForViewType selects it by item type, and onCreateViewHolder
 * inflates the no_record_flame_filter layout into an inner holder. onBindViewHolder casts the
 * holder and item, relying on that type match.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.NoRecordFireFilterRow
import perform.goal.android.ui.main.GoalTextView

class NoRecordFireFilterDelegate(private val languageHelper: LanguageHelper) :
        AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is NoRecordFireFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NoRecordFireFilterViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>
    ) {
        with(holder as NoRecordFireFilterViewHolder) {
            bind(items[position] as NoRecordFireFilterRow)
        }
    }

    private inner class NoRecordFireFilterViewHolder(
            parent: ViewGroup,
            private val languageHelper: LanguageHelper
    )
        : BaseViewHolder<NoRecordFireFilterRow>(parent, R.layout.no_record_flame_filter) {

            /**
             * Both views are resolved once when the holder is created and are reused across binds.
             */
            private val title: GoalTextView = itemView.findViewById(R.id.fire_header_title)
            private val desc: GoalTextView = itemView.findViewById(R.id.fire_header_desc)

            /**
             * Ignores the row's data: the title and description always come from the
             * no_printed_text_title and try_again_text_title keys.
             */
            override fun bind(item: NoRecordFireFilterRow) {
                title.text = languageHelper.getStrKey("no_printed_text_title")
                desc.text = languageHelper.getStrKey("try_again_text_title")
            }
    }
}
