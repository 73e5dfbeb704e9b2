/*
 * Provides title rows to a delegate-based adapter. It claims positions holding a TitleRow, creates
 * holders from the injected factory with the current click listener and binds the row at that
 * position.
 */
package com.evtedor.android.adapter.title

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import javax.inject.Inject

class TitleDelegateAdapter
@Inject constructor(private val titleViewHolderFactory: TitleViewHolderFactory,
                    private val languageHelper: LanguageHelper)
    : AdapterDelegate<List<DisplayableItem>>() {

    // This is read in onCreateViewHolder, so assign it before rows are inflated. Holders created
    // before then receive whatever value it had at that moment, which may be null.
    var adapterClickListener: AdapterClickListener? = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return titleViewHolderFactory.create(parent, adapterClickListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
