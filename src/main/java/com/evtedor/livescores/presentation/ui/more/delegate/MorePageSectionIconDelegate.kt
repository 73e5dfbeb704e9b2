/*
 * Lets a delegating list adapter draw MorePageSectionIconRow items with
 * MorePageSectionIconViewHolder, passing each new holder the same flag and DataManager.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageSectionIconViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageSectionIconRow

/**
 * Both constructor values are fixed for the delegate's life, so every holder it creates receives
 * the same flag.
 */
class MorePageSectionIconDelegate(private val isNewsCloseClicked: Boolean,
                                  private val dataManager: DataManager) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageSectionIconRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageSectionIconViewHolder(parent, isNewsCloseClicked, dataManager)
    }

    /**
     * The star-typed holder is cast so that bind can take the row as Any.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
