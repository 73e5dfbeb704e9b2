/*
 * Shows a single message row in a list of DisplayableItem. The delegate claims positions holding a
 * NoTvChannelItemRow and inflates layout_no_tv_channel_item for them. Its holder then copies the
 * row's message into the title TextView. The adapter must pair holders with this delegate through
 * isForViewType, because onBindViewHolder casts both the holder and the item without checking.
 */
package com.evtedor.tvchannels.view.nodata

import android.view.ViewGroup
import android.widget.TextView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.dependency.tvchannels.R
import com.evtedor.livescores.presentation.ui.DisplayableItem

class NoTvChannelItemDelegate :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is NoTvChannelItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NoTvChannelDelegateVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Throws ClassCastException if the adapter passes in a holder built by another delegate.
        val castHolder = holder as NoTvChannelDelegateVH
        val itemRow=items[position]
        castHolder.bind(itemRow as NoTvChannelItemRow)
    }

    inner class NoTvChannelDelegateVH(parent: ViewGroup) :
            BaseViewHolder<NoTvChannelItemRow>(parent, R.layout.layout_no_tv_channel_item) {
        private val noTvChannelText: TextView = itemView.findViewById(R.id.no_tv_channel_title)

        override fun bind(item: NoTvChannelItemRow) {
            noTvChannelText.text = item.message
        }

    }
}
