/*
 * Builds the list adapter for a basketball match's prediction screen. It registers one delegate
 * for each row kind: banner ad, prediction, empty row, shared MPU ad and two list MPU ads. The
 * constructor's dependencies are passed on to the delegates that need them. refreshMpu asks the
 * first AdsMpuRow in the current items to reload, after a 50 ms delay on the main thread.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.prediction

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.predication.MatchPredicationDelegateBinder
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.football.match.prediction.delegate.MatchPredictionDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.OddCategoryUtil

class BasketMatchPredictionAdapter(
    oddCategoryUtil: OddCategoryUtil, matchPredictionListener: MatchPredictionListener,
    configHelper: ConfigHelper, mpuViewCreator: MpuViewCreator,
    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    languageHelper: LanguageHelper,

    ) : ListDelegateAdapter() {

    init {
        delegatesManager.apply {
            addDelegate(AdsBannerDelegate())
            // The prediction delegate gets its config, language, geo and listener dependencies
            // through a MatchPredicationDelegateBinder rather than directly.
            addDelegate(
                MatchPredictionDelegate(
                    MatchPredicationDelegateBinder(
                        oddCategoryUtil,
                        matchPredictionListener,
                        configHelper,
                        geoRestrictedFeaturesManager,
                        languageHelper
                    )
                )
            )
            addDelegate(EmptyDelegate())
            addDelegate(SharedAdsMpuDelegate(languageHelper))
            addDelegate(ListMpuFirstDelegate(mpuViewCreator, languageHelper))
            addDelegate(ListMpuSecondDelegate(mpuViewCreator, languageHelper))
        }
    }

    // Refreshes the first MPU ad row after a short delay, reading the items current at that time
    fun refreshMpu() {
        // Returns at once for a null or empty list, so no delayed task is posted.
        if (items.isNullOrEmpty()) return

        // The task runs on the main looper 50 ms later, so it scans the items as they are then,
        // not as they were when refresh was asked.
        Handler(Looper.getMainLooper()).postDelayed({
            items.forEachIndexed { index, displayableItem ->
                if (displayableItem is AdsMpuRow) {
                    // Finds the delegate for this row's view type. Refresh runs only when that
                    // delegate is a SharedAdsMpuDelegate, not either list MPU delegate.
                    if (delegatesManager.getDelegateForViewType(
                            delegatesManager.getItemViewType(
                                this@BasketMatchPredictionAdapter.items,
                                index
                            )
                        ) != null) {
                        val delegate =
                            delegatesManager.getDelegateForViewType(
                                delegatesManager.getItemViewType(
                                    this@BasketMatchPredictionAdapter.items,
                                    index
                                )
                            )
                        if (delegate is SharedAdsMpuDelegate) delegate.refresh()
                    }
                    // Exits the whole posted lambda after the first AdsMpuRow. If the list holds
                    // two MPU rows, only the one at the lower index is considered.
                    return@postDelayed
                }
            }
        }, 50)
    }
}
