/*
 * Adapter delegate for MorePageNewsVideoRow items that builds MorePageNewsVideoViewHolder with two
 * separate no-argument callbacks, one for news and one for video, along with the
 * isNewsCloseClicked flag, dataManager and languageHelper fixed at construction.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageNewsVideoViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageNewsVideoRow

/**
 * The two callbacks are passed on positionally, news before video, so swapping the arguments here
 * swaps which tap runs which callback.
 */
class MorePageNewsVideoDelegate(private val onNewsClick: (() -> Unit),
                                private val onVideoClick: (() -> Unit),
                                private val isNewsCloseClicked: Boolean,
                                private val dataManager: DataManager,
                                private val languageHelper: LanguageHelper):
        AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageNewsVideoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageNewsVideoViewHolder(parent, onNewsClick, onVideoClick, isNewsCloseClicked, dataManager, languageHelper)
    }

    /**
     * Hands the row at position to the holder through an erased cast; this is correct only for
     * holders this delegate created.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
