/*
 * Renders TitleHeaderRow items as a standard header with a single text title from
 * standart_header_row. Matching, holder creation and binding follow the same order as the other
 * title delegates: the type check decides the position, then the holder is built and the title
 * copied in.
 */
package com.evtedor.livescores.presentation.ui.shared.title.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow
import perform.goal.android.ui.main.GoalTextView

class TitleHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TitleHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TitleHeaderRow> {
        return TitleHeaderViewHolder(parent)
    }

    /**
     * The unchecked casts hold only for positions accepted by isForViewType.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TitleHeaderViewHolder).bind(items[position] as TitleHeaderRow)
    }

    private inner class TitleHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<TitleHeaderRow>(parent, R.layout.standart_header_row) {
        private var title : GoalTextView = itemView.findViewById(R.id.standart_header_tv_title)

        override fun bind(item: TitleHeaderRow) {
            title.text = item.title
        }
    }
}
