/*
 * Sets up the row adapter for a basketball match's head-to-head tab by registering one delegate
 * per row kind with the inherited delegatesManager, which resolves each list item to a delegate
 * through its view type. The head-to-head listener and language helper go to the form and
 * past-match delegates. refreshMpu later asks the same manager for the delegate bound to the first
 * MPU ad row and tells it to refresh.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.delegate.BasketFormMatchDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.delegate.BasketFormTeamDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams.delegate.BasketLastMatchesDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.GenericTitleDelegate

class BasketMatchHeadToHeadAdapter(headToHeadListener: BasketMatchHeadToHeadListener, languageHelper: LanguageHelper) :
    ListDelegateAdapter() {
    /**
     * Each row class placed in the list by the presenter and fragment, such as EmptyRow,
     * BettingBannerRow and AdsMpuRow, is matched to one of these delegates by view type.
     */
    init {
        delegatesManager.addDelegate(BasketFormTeamDelegate(headToHeadListener))
        delegatesManager.addDelegate(BasketFormMatchDelegate(headToHeadListener, languageHelper))
        delegatesManager.addDelegate(GenericTitleDelegate())
        delegatesManager.addDelegate(BasketLastMatchesDelegate(headToHeadListener, languageHelper))
        delegatesManager.addDelegate(BettingBannerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
    }

    // Refreshes the first MPU ad row shortly after the call, on the main thread.
    fun refreshMpu() {
        // The emptiness check happens now, but items is read again when the runnable runs 50 ms
        // later, so the scan sees whatever list setItems stored by then.
        if (items != null && !items.isEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                for (i in items.indices) {
                    val displayableItem = items[i]
                    if (displayableItem is AdsMpuRow) {
                        // Going through the item's view type returns the same delegate instance
                        // the manager uses to bind that row, so refresh acts on the ad already on
                        // screen.
                        val displayableDelegate = delegatesManager.getDelegateForViewType(
                            delegatesManager.getItemViewType(items, i)
                        )
                        if (displayableDelegate is SharedAdsMpuDelegate) {
                            displayableDelegate.refresh()
                        }
                        // The scan stops at the first AdsMpuRow even when its delegate is not a
                        // SharedAdsMpuDelegate, so any later MPU rows are left alone.
                        break
                    }
                }
            }, 50)
        }
    }
}
