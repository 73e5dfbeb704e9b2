/*
 * Adapter delegate for TvChannelItemRow items. It claims those rows, builds a
 * TvChannelItemViewHolder from the listener, variants, image loader and language helper it holds,
 * and binds each row to that holder.
 */
package com.evtedor.tvchannels.view

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import perform.goal.android.ui.shared.ImageLoader

class TvChannelItemDelegate(
    private val tvChannelClickListener: OnTvChannelListener,
    private val appVariants: AppVariants,
    private val imageLoader: ImageLoader,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TvChannelItemRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        TvChannelItemViewHolder(parent, tvChannelClickListener, appVariants, imageLoader, languageHelper)

    /**
     * Both casts rely on isForViewType having routed only TvChannelItemRow positions, and their
     * holders, to this delegate.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TvChannelItemViewHolder).bind(items[position] as TvChannelItemRow)
    }
}
