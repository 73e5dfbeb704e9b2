/*
 * Adapter delegate that claims TableGroupRow items in a delegated list and binds them through
 * holders built by an injected factory. The listener is stored here and read only when a holder is
 * created, so setListener must run before group holders are created for it to reach them.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import javax.inject.Inject

class TableGroupDelegateAdapter @Inject constructor(private val tableGroupViewHolderFactory: TableGroupViewHolderFactory) : AdapterDelegate<List<DisplayableItem>>() {

    private var listener: TeamTablesListener? = null
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TableGroupRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return tableGroupViewHolderFactory.create(parent, listener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Unchecked cast that relies on isForViewType having matched a TableGroupRow and on the
        // holder coming from this factory.
        val vh = holder as BaseViewHolder<DisplayableItem>
        vh.bind(items[position])
    }

    fun setListener(listener: TeamTablesListener?) {
        this.listener = listener
    }


}
