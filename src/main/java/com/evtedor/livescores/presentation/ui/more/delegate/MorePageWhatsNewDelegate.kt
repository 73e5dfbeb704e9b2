/*
 * Routes MorePageWhatsNewRow entries to MorePageWhatsNewViewHolder, which gets only the language
 * helper and the MoreItem click callback; unlike the other More page delegates here it takes no
 * data manager or news-close flag.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageWhatsNewViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageWhatsNewRow

class MorePageWhatsNewDelegate(
    private val languageHelper: LanguageHelper,
    private val onMoreClick: (MoreItem) -> Unit
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Chosen only when the row at position is a MorePageWhatsNewRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageWhatsNewRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageWhatsNewViewHolder(parent, languageHelper, onMoreClick)
    }

    /**
     * Binds the row as a DisplayableItem, assuming the holder was built by onCreateViewHolder.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
