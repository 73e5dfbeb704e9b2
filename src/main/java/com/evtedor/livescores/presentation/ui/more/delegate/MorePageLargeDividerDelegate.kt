/*
 * Claims MorePageLargeDividerRow items and inflates more_page_large_divider for them. Its holder's
 * bind shades the divider's ConstraintLayout with transparent_black while a news close has been
 * clicked but DataManager does not yet report the close animation as done. In every other case it
 * restores the layout's original background.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageLargeDividerRow
import com.evtedor.more.page.R

class MorePageLargeDividerDelegate(private val isNewsCloseClicked: Boolean,
                                   private val dataManager: DataManager): AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageLargeDividerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, isNewsCloseClicked, dataManager)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        return
    }

    private class ViewHolder(parent: ViewGroup,
                             private val isNewsCloseClicked: Boolean,
                             private val dataManager: DataManager): BaseViewHolder<MorePageLargeDividerRow>(parent, R.layout.more_page_large_divider) {
        private val divider: ConstraintLayout = itemView.findViewById(R.id.more_page_large_divider)
        private val defaultBackground = divider.background?.constantState

        override fun bind(item: MorePageLargeDividerRow) {
            // Example: clicked true with the animation not done gives the shade; clicked true with
            // the animation done, or clicked false, gives the default.
            if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
                divider.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black))
            } else {
                // newDrawable gives a fresh instance from the saved state instead of reusing one
                // drawable object.
                divider.background = defaultBackground?.newDrawable()
            }
        }
    }
}
