/*
 * Sets up the list adapter for the match prediction screen by registering one delegate per row
 * kind: banner ads, prediction video cards, prediction cards, spacer rows and MPU ads. The two
 * prediction delegates get the same odd-category helper, click listener and language helper, so
 * taps from both card kinds reach one listener. refreshMpu can be called once items are set, to
 * reload the first MPU ad in the list.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction

import android.os.Handler
import android.os.Looper
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.predication.MatchPredicationDelegateBinder
import com.evtedor.livescores.presentation.ui.football.match.predication.MatchPredictionVideoDelegateBinder
import com.evtedor.livescores.presentation.ui.football.match.prediction.delegate.MatchPredictionDelegate
import com.evtedor.livescores.presentation.ui.football.match.prediction.delegate.MatchPredictionVideoDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.OddCategoryUtil

class MatchPredictionAdapter(oddCategoryUtil: OddCategoryUtil,
                             matchPredictionListener: MatchPredictionListener,
                             configHelper: ConfigHelper,
                             mpuViewCreator: MpuViewCreator,
                             geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                             languageHelper: LanguageHelper): ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(MatchPredictionVideoDelegate(
                MatchPredictionVideoDelegateBinder(
                        oddCategoryUtil,
                        matchPredictionListener,
                        languageHelper)
        ))
        delegatesManager.addDelegate(MatchPredictionDelegate(
                MatchPredicationDelegateBinder(
                        oddCategoryUtil,
                        matchPredictionListener,
                        configHelper,
                        geoRestrictedFeaturesManager,
                        languageHelper)
        ))
        delegatesManager.addDelegate(EmptyDelegate())

        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
    }

    /**
     * Does nothing when items are null or empty at call time. Otherwise it posts the search to the
     * main looper after 50 ms, so the refresh runs on the main thread and sees the items as they
     * are when it fires, not when it was scheduled.
     */
    fun refreshMpu() {
        items?.let {
            if (it.isNotEmpty()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Only the first MPU row is refreshed
                    loop@ for (i in 0 until items.size) {
                        if (items[i] is AdsMpuRow) {
                            // The delegate is found by asking the manager for the row's view type
                            // and then for the delegate of that type; only a SharedAdsMpuDelegate
                            // is refreshed, and any other delegate is left alone.
                            if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i)) != null) {
                                delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i)).let {
                                    if (it is SharedAdsMpuDelegate) {
                                        it.refresh()
                                    }
                                }
                            }
                            // The loop stops at the first MPU row even when its delegate was not
                            // refreshed, so later MPU rows are never reached.
                            break@loop
                        }
                    }
                }, 50)
            }
        }
    }
}
