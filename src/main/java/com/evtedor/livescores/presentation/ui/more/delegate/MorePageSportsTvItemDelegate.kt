/*
 * Routes MorePageSportsTvItemRow entries of the More page list to MorePageSportsTvItemViewHolder;
 * clicks leave the holder through onMoreClick as a MoreItem, and each row reaches the holder
 * through bind.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageSportsTvItemViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageSportsTvItemRow

/**
 * isNewsCloseClicked is fixed when the delegate is built, so every holder it creates receives that
 * one value.
 */
class MorePageSportsTvItemDelegate(
    private val onMoreClick: (MoreItem) -> Unit,
    private val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageSportsTvItemRow
    }

    /**
     * Only the constructor values are passed here; row data arrives later in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageSportsTvItemViewHolder(
            parent,
            onMoreClick,
            isNewsCloseClicked,
            dataManager,
            languageHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
