/*
 * List adapter for the volleyball match stats screen, built from three delegates registered at
 * construction: stat tabs wired to the given listener, banner ads and stat progress bars. The
 * owner sets items and calls refreshMpu, which waits briefly, finds the first MPU ad row and asks
 * its delegate to refresh.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats

import android.os.Handler
import android.os.Looper
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatProgressDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.delegate.VolleyStatsTabItemsDelegate

class VolleyballMatchStatsAdapter(  statsTabItemsListener: VolleyStatsTabItemsListener,
                                    eventsAnalyticsLogger: EventsAnalyticsLogger)  : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(VolleyStatsTabItemsDelegate(statsTabItemsListener))
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(StatProgressDelegate())
    }

    fun refreshMpu() {
        // This check runs when the call is made; the posted block reads items again when it runs.
        if (items.isNullOrEmpty()) {
            return
        }

        // Runs 50 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // Tracks the adapter position of the item being checked, so the MPU row's view type
            // can be looked up; for example, an MPU row third in items gives index 2.
            var index = 0

            // Only the first MPU row is refreshed; nothing happens when there is none
            for (item in items) {
                if (item !is AdsMpuRow) {
                    ++index
                    continue
                }

                if (null !== delegatesManager.getDelegateForViewType(
                        delegatesManager.getItemViewType(
                            items,
                            index
                        )
                    )
                ) {

                    val delegate = delegatesManager.getDelegateForViewType(
                        delegatesManager.getItemViewType(
                            items,
                            index
                        )
                    )
                    // Only a SharedAdsMpuDelegate is refreshed; any other delegate for that view
                    // type is left alone.
                    if (delegate is SharedAdsMpuDelegate) {
                        delegate.refresh()
                    }
                }
                break
            }
        }, 50)
    }
}
