/*
 * Claims MorePageSmallDividerRow items and inflates more_page_small_divider for them. Its holder's
 * bind hides the divider line while a news close has been clicked and DataManager reports the
 * close animation as not yet done, and shows it in every other case.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.View
import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageSmallDividerRow
import com.evtedor.more.page.R

class MorePageSmallDividerDelegate(private val isNewsCloseClicked: Boolean,
                                   private val dataManager: DataManager): AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageSmallDividerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, isNewsCloseClicked, dataManager)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        return
    }

    private class ViewHolder(parent: ViewGroup,
                             private val isNewsCloseClicked: Boolean,
                             private val dataManager: DataManager): BaseViewHolder<MorePageSmallDividerRow>(parent, R.layout.more_page_small_divider) {
        /**
         * Looked up once per holder, so each bind only flips visibility.
         */
        private val divider: View = itemView.findViewById(R.id.more_page_small_divider)

        override fun bind(item: MorePageSmallDividerRow) {
            // INVISIBLE rather than GONE keeps the divider's space in the layout, so rows do not
            // shift when it hides or reappears.
            if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
                divider.visibility = View.INVISIBLE
            } else {
                // Set explicitly on every bind, so a holder hidden by an earlier bind shows again.
                divider.visibility = View.VISIBLE
            }
        }
    }
}
