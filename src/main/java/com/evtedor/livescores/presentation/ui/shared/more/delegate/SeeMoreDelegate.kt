/*
 * An adapter delegate that claims any position holding a SeeMoreRow and creates holders inflated
 * from see_more_button_row. Each holder makes itself the click listener of its whole item view and
 * keeps the row it was last bound to.
 */
package com.evtedor.livescores.presentation.ui.shared.more.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.more.row.SeeMoreRow

class SeeMoreDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Being inner, each holder keeps a reference to the delegate that created it.
     */
    inner class SeeMoreViewHolder(parent: ViewGroup) : BaseViewHolder<SeeMoreRow>(parent, R.layout.see_more_button_row), View.OnClickListener {
        /**
         * This is set only by bind, so reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var seeMoreRow: SeeMoreRow

        init {
            // The listener is registered once per holder, so it stays in place when the holder is
            // reused for another row.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
        }

        override fun bind(item: SeeMoreRow) {
            seeMoreRow = item
        }
    }

    /**
     * The position must be a valid index into items, or the lookup throws.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
            items[position] is SeeMoreRow

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SeeMoreViewHolder(parent)
    }
}
