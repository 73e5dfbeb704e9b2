/*
 * Renders TitleHeaderMatchesListRow items as a plain text title using the matches_list_title_row
 * layout. The adapter matches the row by type, creates the holder, then binds it by copying the
 * row's title into the view.
 */
package com.evtedor.livescores.presentation.ui.shared.title.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import perform.goal.android.ui.main.GoalTextView

class MatchesListTitleDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TitleHeaderMatchesListRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TitleHeaderMatchesListViewHolder(parent)
    }

    /**
     * Relies on isForViewType having claimed this position; any other item or holder type fails
     * the cast.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TitleHeaderMatchesListViewHolder).bind((items[position] as TitleHeaderMatchesListRow))
    }

    private inner class TitleHeaderMatchesListViewHolder(parent: ViewGroup) : BaseViewHolder<TitleHeaderMatchesListRow>(parent, R.layout.matches_list_title_row) {
        /**
         * Resolved once when the holder is created and reused on every bind.
         */
        private val matchesListTitle=itemView.findViewById<GoalTextView>(R.id.matchesListTitle)

        override fun bind(item: TitleHeaderMatchesListRow) {
            matchesListTitle.text = item.title
        }
    }
}
