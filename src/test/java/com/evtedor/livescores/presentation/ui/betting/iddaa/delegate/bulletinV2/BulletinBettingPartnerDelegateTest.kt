/*
 * Binds a betting partner row with one odd, then rebinds the same holder with a partner row whose
 * outcome has a null detail list. The nested odds list must then show nothing from the first row,
 * so the test fails if a reused holder keeps the previous partner's odds.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchMarketOutcome
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchMarketOutcomeDetail
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinBettingPartnerRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A partner row's odds under its logo when the holder is reused for another partner. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class BulletinBettingPartnerDelegateTest {

    @Test
    fun aPartnerWithoutOddsShowsNoneOfThePreviousPartnersOdds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val adapter = object : ListDelegateAdapter() {
            init {
                delegatesManager.addDelegate(BulletinBettingPartnerDelegate(null, {}, { false }))
            }
        }
        // One outcome detail, so the nested odds adapter should hold one item after the first
        // bind.
        adapter.setData(listOf(BulletinBettingPartnerRow(BulletinMatchMarketOutcome(1, false,
                listOf(BulletinMatchMarketOutcomeDetail("1", "1.50"))), "1", null, 1, 0, false)))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Looked up once and checked again after the rebind, since a reused holder keeps the same
        // view.
        val odds = holder.itemView.findViewById<RecyclerView>(R.id.partner_betting_odd_container)
        assertEquals(1, odds.adapter?.itemCount)

        adapter.setData(listOf(BulletinBettingPartnerRow(BulletinMatchMarketOutcome(2, false, null), "2", null, 1, 0, true)))
        adapter.bindViewHolder(holder, 0)
        // The check passes with either an adapter holding no items or no adapter at all.
        assertEquals(0, odds.adapter?.itemCount ?: 0)
    }
}
