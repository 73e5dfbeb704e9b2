/*
 * Adapter delegate for MorePageLanguageSelectorItemRow items, following the same flow as the other
 * more-page delegates: a type check, then holder creation with the constructor's callback, flag
 * and helpers, then binding the row at the given position.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageLanguageSelectorItemViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageLanguageSelectorItemRow

class MorePageLanguageSelectorItemDelegate(private val onMoreClick: ((MoreItem) -> Unit),
                                           private val isNewsCloseClicked: Boolean,
                                           private val dataManager: DataManager,
                                           private val languageHelper: LanguageHelper):
        AdapterDelegate<List<DisplayableItem>>() {

    /**
     * A plain type check on items[position]; an index outside items throws instead of returning
     * false.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageLanguageSelectorItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageLanguageSelectorItemViewHolder(parent, onMoreClick, isNewsCloseClicked, dataManager, languageHelper)
    }

    /**
     * The unchecked cast lets bind receive items[position] as Any; it depends on the adapter
     * pairing this holder with a row that isForViewType matched.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
