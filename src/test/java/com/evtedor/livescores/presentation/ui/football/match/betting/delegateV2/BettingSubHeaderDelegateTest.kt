/*
 * Checks that a BettingSubHeaderDelegate bound to a group with one open market fills its odds list
 * with that market's outcome. The test builds the delegate with a no-op volleyball listener, a
 * real FavOddSharedPrefManager on the activity's shared preferences, and null-answering fakes. It
 * registers the delegate in a ListDelegateAdapter, then creates and binds a holder for one
 * sub-header row. It then reads the item count of the nested odds RecyclerView.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.data.entities.shared.bettingV2.GroupsItem
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingSubHeaderRow
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefProvider
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A betting sub-header lists the odds of its open markets. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class BettingSubHeaderDelegateTest {

    /**
     * Proxy for an interface whose methods all return null. It fits interfaces whose methods this
     * path calls only for Unit or object results.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun volleyballSubHeaderListsTheOpenMarketsOdds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // The market is open and holds one outcome, whose marketId is the same 99 as the market's
        // mwId.
        val market = MarketDetail().apply { mwId = 99; openMarket = true; outcomes = listOf(OutcomesItem().apply { marketId = 99 }) }
        val group = GroupsItem().apply { markets = listOf(market) }
        // An object with an empty body compiles only because every member of
        // VolleyballMatchBettingListener has a default implementation.
        val delegate = BettingSubHeaderDelegate(object : VolleyballMatchBettingListener {},
            FavOddSharedPrefManager(FavOddSharedPrefProvider(activity), Gson()), fake<BettingOddDelegateV2CallBack>(), fake<ConfigHelper>())
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(delegate) }
        }
        // The row carries the group built above and false for its three flags.
        adapter.setData(listOf(BettingSubHeaderRow("Sets", null, group, false, false, false)))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The odds list is a RecyclerView nested inside the sub-header's layout.
        val odds = holder.itemView.findViewById<RecyclerView>(com.activaweb.matchendirect.R.id.match_betting_rv_odds)
        // One open market with one outcome gives one item. A null adapter would also fail this
        // check, because null is not 1.
        assertEquals(1, odds.adapter?.itemCount)
    }
}
