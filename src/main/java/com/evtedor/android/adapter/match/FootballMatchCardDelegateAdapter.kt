/*
 * Provides football match rows to a delegate-based list adapter. It claims each position that
 * holds a FootballMatchRow, builds holders through the injected factory and binds the row at that
 * position.
 */
package com.evtedor.android.adapter.match

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import javax.inject.Inject

class FootballMatchCardDelegateAdapter @Inject constructor(
    private val footballMatchCardFactory: FootballMatchCardFactory
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * This is read only when a holder is created, so set it before rows are inflated. Holders
     * created earlier keep the value passed then, which may be null.
     */
    var footballMatchClickListener: FootballMatchClickListener? = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is FootballMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return footballMatchCardFactory.create(parent, footballMatchClickListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
