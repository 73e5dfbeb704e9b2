/*
 * Adapter delegate for MorePageItemRow items: isForViewType picks them out by type,
 * onCreateViewHolder builds MorePageItemViewHolder with the MoreItem click callback, the
 * isNewsCloseClicked flag, dataManager and languageHelper, and onBindViewHolder passes the row at
 * the given position to the holder's bind.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageItemViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageItemRow

/**
 * isNewsCloseClicked is read once here and shared by every holder this delegate creates, so it
 * stays the same for the delegate's whole life.
 */
class MorePageItemDelegate(private val onMoreClick: ((MoreItem) -> Unit),
                           private val isNewsCloseClicked: Boolean,
                           private val dataManager: DataManager,
                           private val languageHelper: LanguageHelper):
        AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageItemViewHolder(parent, onMoreClick, isNewsCloseClicked, dataManager, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
