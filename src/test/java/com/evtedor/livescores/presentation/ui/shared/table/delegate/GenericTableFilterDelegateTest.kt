/*
 * Binds one table filter row twice on the same holder, then selects the second tab. It checks that
 * updateTable was reached exactly once, with HOME. The single-element assertion catches a second
 * bind leaving a second reaction to the same tap.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.app.Activity
import android.widget.FrameLayout
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A tab picked on a filter row that was bound again reloads the table once. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class GenericTableFilterDelegateTest {

    @Test
    fun aTabPickedAfterARebindReloadsTheTableOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // Every filter passed to updateTable is appended, so duplicate calls show up as repeated
        // entries.
        val filters = ArrayList<GenericTableFilterDelegate.EnumFilter>()
        val listener = object : BasketCommonTableListener {
            override fun onBasketTeamClicked(team: BasketTableRowContentV2?) {}
            override fun updateTable(enumFilter: GenericTableFilterDelegate.EnumFilter) { filters += enumFilter }
        }
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(GenericTableFilterDelegate(listener, null)) }
        }
        adapter.setData(listOf(TableFilterRow()))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The second bind reuses the holder's TabLayout, as a recycled row would.
        adapter.bindViewHolder(holder, 0)
        // getTabAt(1) needs at least two tabs, and index 1 is expected to map to HOME.
        holder.itemView.findViewById<TabLayout>(com.activaweb.matchendirect.R.id.table_tab_layout).getTabAt(1)!!.select()
        assertEquals(listOf(GenericTableFilterDelegate.EnumFilter.HOME), filters)
    }
}
