/*
 * Connects MorePageSportsItemRow entries of the More page list to MorePageSportsItemViewHolder:
 * the adapter asks isForViewType whether a row is this type, builds holders through
 * onCreateViewHolder, then passes each row to the holder's bind.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageSportsItemViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageSportsItemRow

class MorePageSportsItemDelegate(
    private val onSportClick: (SportFilter) -> Unit,
    private val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Picks this delegate for sports rows only; a position outside items throws.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageSportsItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageSportsItemViewHolder(
            parent,
            onSportClick,
            isNewsCloseClicked,
            dataManager,
            languageHelper
        )
    }

    /**
     * The cast lets the row be bound as a DisplayableItem and assumes the holder came from
     * onCreateViewHolder above.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
