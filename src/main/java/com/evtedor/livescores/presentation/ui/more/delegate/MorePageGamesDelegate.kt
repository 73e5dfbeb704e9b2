/*
 * Adapter delegate that claims MorePageGamesRow items and creates MorePageGamesViewHolder
 * instances, each given the same no-argument onGamesClick callback supplied at construction.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageGamesViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageGamesRow

class MorePageGamesDelegate(private val onGamesClick: (() -> Unit)):
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageGamesRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageGamesViewHolder(parent, onGamesClick)
    }

    /**
     * Binding forwards the row through an erased BaseViewHolder<Any>, so the holder must come from
     * onCreateViewHolder here for an item isForViewType accepted.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
