/*
 * Renders TitleRow items in a list adapter as a compact card header whose text is looked up
 * through LanguageHelper. The adapter is expected to ask isForViewType first, then create the
 * holder on cardview_header_title_row, then bind it. The bind step casts both holder and item, so
 * it only works for positions this delegate claimed.
 */
package com.evtedor.livescores.presentation.ui.shared.title.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import perform.goal.android.ui.main.GoalTextView

class CompactHeaderTitleDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {


    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TitleRow> {
        return CompactHeaderViewHolder(parent, languageHelper)
    }

    /**
     * Both casts throw ClassCastException if this is called for a position whose item is not a
     * TitleRow, or with another delegate's holder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CompactHeaderTitleDelegate.CompactHeaderViewHolder).bind((items[position] as TitleRow))
    }

    private inner class CompactHeaderViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper)
        : BaseViewHolder<TitleRow>(parent, R.layout.cardview_header_title_row)
    {
        /**
         * Found once per holder and reused across every later bind.
         */
        private var title : GoalTextView = itemView.findViewById(R.id.header_title)

        override fun bind(item: TitleRow) {
            bindTitle(item.titleRes)
        }

        private fun bindTitle(titleRes: String) {
            // An empty key skips the lookup and clears any text from an earlier bind.
            if (titleRes != "") {
                title.text = languageHelper.getStrKey(titleRes)
            } else {
                title.text = ""
            }
        }
    }
}
