/*
 * Adapter delegate for MorePageSectionRow items; unlike the item delegates it takes no click
 * callback, so its MorePageSectionViewHolder gets only the isNewsCloseClicked flag, dataManager
 * and languageHelper.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageSectionViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageSectionRow

class MorePageSectionDelegate(private val isNewsCloseClicked: Boolean,
                              private val dataManager: DataManager,
                              private val languageHelper: LanguageHelper):
        AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when its item is a MorePageSectionRow, including subclasses.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageSectionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageSectionViewHolder(parent, isNewsCloseClicked, dataManager, languageHelper)
    }

    /**
     * Passes items[position] to bind through a BaseViewHolder<Any> cast that trusts the adapter to
     * pair holder and row.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
