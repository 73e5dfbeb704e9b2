/*
 * Sets up a delegate-based list adapter for the rugby match prediction screen, registering
 * delegates for banner ads, prediction videos, predictions, spacer rows and MPU ads. The shared
 * odd-category helper and prediction listener go to both the video binder and the prediction
 * binder. refreshMpu lets callers reload the first MPU ad in the current list after a short delay
 * on the main thread.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate.RugbyMatchPredicationDelegateBinder
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate.RugbyMatchPredictionDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate.RugbyMatchPredictionVideoDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate.RugbyMatchPredictionVideoDelegateBinder
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.OddCategoryUtil

class RugbyMatchPredictionAdapter(
        oddCategoryUtil: OddCategoryUtil,
        matchPredictionListener: MatchPredictionListener,
        configHelper: ConfigHelper,
        mpuViewCreator: MpuViewCreator,
        languageHelper: LanguageHelper,
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(AdsBannerDelegate())
        // The video binder and the prediction binder receive the same listener instance, so both
        // kinds of row report to one listener.
        delegatesManager.addDelegate(RugbyMatchPredictionVideoDelegate(
                RugbyMatchPredictionVideoDelegateBinder(oddCategoryUtil, matchPredictionListener)))
        delegatesManager.addDelegate(RugbyMatchPredictionDelegate(
                RugbyMatchPredicationDelegateBinder(
                        oddCategoryUtil,
                        matchPredictionListener,
                        configHelper)))

        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
    }

    /**
     * Does nothing when items is null or empty. Otherwise it posts the scan to the main looper 50
     * ms later, so the list scanned is the one held when the block runs, not the one held at call
     * time.
     */
    fun refreshMpu() {
        items?.let { row ->
            if (!row.isEmpty()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Only the first MPU row in the list is refreshed
                    for (i in items.withIndex()) {
                        if (i.value is AdsMpuRow) {
                            // The row's view type is mapped back to its registered delegate. Only
                            // a SharedAdsMpuDelegate is refreshed; a null lookup or any other
                            // delegate type is skipped.
                            if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i.index)) != null) {
                                val adapterDelegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i.index))
                                if (adapterDelegate is SharedAdsMpuDelegate) {
                                    adapterDelegate.refresh()
                                }
                            }

                            return@postDelayed
                        }
                    }
                }, 50)
            }
        }
    }
}
