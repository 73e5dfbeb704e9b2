/*
 * Builds the list adapter for the rugby match stats screen by registering a delegate for each kind
 * of row the list can show. The fragment assigns whole item lists to it. refreshMpu waits 50 ms on
 * the main thread, then finds the first MPU ad row and asks its delegate to refresh.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatProgressDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatsProgressWithLabelDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.stats.delegate.RugbyStatsTabItemsDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class RugbyMatchStatsAdapter(
    statsTabItemsListener: RugbyStatsTabItemsListener,
    eventsAnalyticsLogger: EventsAnalyticsLogger,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Registers tab items, banner ads, labelled and plain progress stats, the empty state and MPU
     * ads; rows of any other type have no delegate here.
     */
    init {
        delegatesManager.addDelegate(RugbyStatsTabItemsDelegate(statsTabItemsListener, languageHelper))
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(StatsProgressWithLabelDelegate())
        delegatesManager.addDelegate(StatProgressDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
    }

    /**
     * Returns without posting anything when the list is null or has no rows.
     */
    fun refreshMpu() {
        if (items == null || items.isEmpty()) {
            return
        }

        // Refreshes the delegate of the first MPU row only.
        Handler(Looper.getMainLooper()).postDelayed({
                // This loop runs 50 ms after the call, so it scans the items present at that
                // moment, not those present when refreshMpu was called.
                for (i in items.indices) {
                    if (items[i] !is AdsMpuRow) {
                        continue
                    }
                    // The view type for position i is resolved first, then its delegate; only a
                    // SharedAdsMpuDelegate is refreshed.
                    if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i)) != null) {
                        val delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i))
                        if (delegate is SharedAdsMpuDelegate) {
                            delegate.refresh()
                        }
                    }
                    // The loop stops at the first AdsMpuRow even when no SharedAdsMpuDelegate was
                    // found for it, so later MPU rows are never tried.
                    break
                }
            }, 50)
    }
}
