/*
 * Inflates and binds one non-betting top navigation row through a ListDelegateAdapter that holds
 * only this delegate, inside a Robolectric activity using the app theme. It then checks that the
 * fire filter tab is hidden when the Config returned for getConfig has fireFilterEnable set to
 * false. Both sport lookups and the row itself are set to football, so only the config can hide
 * the tab.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.data.entities.shared.FireFilterEnable
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.fake
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.home.row.NonBettingTopNavigationRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home top navigation bar follows the remote config for the fire filter tab. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class NonBettingTopNavigationDelegateTest {

    @Test
    fun fireTabStaysHiddenOnFootballWhenTheConfigDisablesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before inflation so the row layout resolves its attributes against the
        // app theme.
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val config = Config().apply { fireFilterEnable = FireFilterEnable(false) }
        val delegate = NonBettingTopNavigationDelegate(fake(), fake(),
            fake("getHomePageRetainSportFilter" to SportFilter.FOOTBALL), fake("getGlobalAppSport" to SportFilter.FOOTBALL),
            fake(), fake(), fake("getConfig" to config), "fr", fake(), fake())
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(delegate) }
        }
        adapter.setData(listOf(NonBettingTopNavigationRow(0, false, false, 0, SportFilter.FOOTBALL, false, "#FFFFFF", false, false, false)))
        // The view type read at position 0 sends both creation and binding to the one registered
        // delegate.
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val fireTab = holder.itemView.findViewById<View>(com.activaweb.matchendirect.R.id.item_non_betting_top_navigation_fire_filter_tab)
        assertEquals(View.GONE, fireTab.visibility)
    }
}
