/*
 * Shows a single message row in the head-to-head list. The delegate claims NoItemMessageRow items,
 * inflates no_item_message_row, and binds the row's message into the noItemInfo view through view
 * binding.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.NoItemMessageRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.NoItemMessageRow

class NoItemDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(
            items: List<DisplayableItem>,
            position: Int
    ): Boolean = items[position] is NoItemMessageRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = NoItemDelegateVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as NoItemDelegateVH).bind(
                items[position] as NoItemMessageRow
        )
    }

    /**
     * As an inner class, each holder keeps a reference to its delegate instance.
     */
    inner class NoItemDelegateVH(parent: ViewGroup) : BaseViewHolder<NoItemMessageRow>(
            parent,
            R.layout.no_item_message_row
    ) {

        /**
         * Created once per holder from the inflated itemView and reused on every bind.
         */
        val binding: NoItemMessageRowBinding = NoItemMessageRowBinding.bind(itemView)

        override fun bind(item: NoItemMessageRow) {
            // Overwrites the text on every bind, so a recycled holder shows only the current row's
            // message.
            binding.noItemInfo.setText(item.message)
        }
    }

}
