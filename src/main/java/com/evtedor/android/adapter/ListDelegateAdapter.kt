/*
 * Holds the rows for a delegate-driven RecyclerView adapter and updates them through submitItems.
 */
package com.evtedor.android.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtedor.livescores.presentation.ui.DisplayableItem

abstract class ListDelegateAdapter : DelegateAdapter<List<@JvmSuppressWildcards DisplayableItem>>() {
    override fun getItemCount() = items?.size ?: 0
    open fun setData(displayableItems: List<DisplayableItem>) {
        setItems(displayableItems)
    }

    fun getItem(position: Int) = items!![position]

    /**
     * Null counts as empty. A size change, such as 3 to 4 rows, resets everything; equal sizes,
     * such as 3 to 3, run DiffUtil, store a copy before dispatching so callbacks see the new rows,
     * and skip setData.
     */
    fun submitItems(newItems: List<DisplayableItem>?) {
        val currentItems = items?: emptyList()
        val items = newItems ?: emptyList()
        if (currentItems.size != items.size) {
            setData(items)
            notifyDataSetChanged()
        } else {
            val result = DiffUtil.calculateDiff(DisplayableDiffCallback(currentItems, items))
            this.items = ArrayList(items)
            result.dispatchUpdatesTo(this)
        }
    }
}
