/*
 * Tells DiffUtil how two DisplayableItem lists differ, comparing rows pairwise by position.
 */
package com.evtedor.android.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtedor.livescores.presentation.ui.DisplayableDiffableItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

class DisplayableDiffCallback(
        private val oldList: List<DisplayableItem>,
        private val newList: List<DisplayableItem>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    /**
     * Old items implementing DisplayableDiffableItem decide identity themselves; other items count
     * as the same only when equal, so an edited plain row shows as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            (oldList[oldItemPosition] as? DisplayableDiffableItem)?.areItemsTheSame(newList[newItemPosition]) ?: areContentsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

}
