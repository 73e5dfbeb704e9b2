/*
 * Renders day headings in the TV channel list. Positions holding a TvChannelDaySectionRow get a
 * holder inflated from layout_tv_channel_day_section. Binding writes the row's day string into
 * that holder's TextView.
 */
package com.evtedor.tvchannels.view.section

import android.view.ViewGroup
import android.widget.TextView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.dependency.tvchannels.R
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TvChannelDaySectionDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TvChannelDaySectionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }


    private class ViewHolder(parent: ViewGroup) :
            BaseViewHolder<TvChannelDaySectionRow>(parent, R.layout.layout_tv_channel_day_section) {
        private val dayTitle: TextView = itemView.findViewById(R.id.tv_channel_day_title)
        override fun bind(item: TvChannelDaySectionRow) {
            dayTitle.text = item.day
        }

    }
}
