/*
 * Fills the rugby head-to-head list with form rows, titles, recent-match rows, betting and empty
 * placeholders, banner and MPU ads, and a show-more toggle. Each kind of row is drawn by a
 * delegate registered in the init block. Clicks from the form, last-match and show-more delegates
 * go to the listener passed in. The refreshMpu method lets the hosting screen ask the first MPU
 * row to reload its ad.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead

import android.os.Handler
import android.os.Looper
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.delegate.RugbyHeadToHeadMoreMatchDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.delegate.RugbyFormMatchDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.delegate.RugbyFormTeamDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams.delegate.RugbyLastMatchesDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.GenericTitleDelegate

/**
 * Both constructor arguments are only handed on to delegates. None are kept as fields.
 */
class RugbyMatchHeadToHeadAdapter(headToHeadListener: RugbyMatchHeadToHeadListener,
                                   languageHelper: LanguageHelper) : ListDelegateAdapter() {
    /**
     * Registers every row delegate once, when the adapter is built. The listener-backed delegates
     * send their clicks straight to the RugbyMatchHeadToHeadListener given to the constructor.
     */
    init {
        delegatesManager.addDelegate(RugbyFormTeamDelegate(headToHeadListener))
        delegatesManager.addDelegate(RugbyFormMatchDelegate(headToHeadListener))
        delegatesManager.addDelegate(GenericTitleDelegate())
        delegatesManager.addDelegate(RugbyLastMatchesDelegate(headToHeadListener, languageHelper))
        delegatesManager.addDelegate(BettingBannerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(RugbyHeadToHeadMoreMatchDelegate(headToHeadListener, languageHelper))
    }

    /**
     * Does nothing when items is null or empty. Otherwise it posts a 50 ms delayed task on the
     * main looper. The task scans for the first AdsMpuRow only, and stops after it whether or not
     * a refresh happened.
     */
    fun refreshMpu() {
        if (items?.isNotEmpty() == true) {
            // Refreshes the first MPU row once the list has been laid out
            Handler(Looper.getMainLooper()).postDelayed({
                for ((index, i) in items.withIndex()) {
                    if (i is AdsMpuRow) {
                        // Works out the row's view type from the delegates manager. It calls
                        // refresh only when the delegate bound to that type is a
                        // SharedAdsMpuDelegate. Any other delegate, or none, means nothing is
                        // refreshed.
                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) != null
                                && delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) is SharedAdsMpuDelegate) {
                            val sharedAdsMpuDelegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) as SharedAdsMpuDelegate
                            sharedAdsMpuDelegate.refresh()
                        }
                        // This break runs for the first AdsMpuRow even when no refresh happened.
                        // So later MPU rows are never refreshed.
                        break
                    }
                }
            }, 50)
        }
    }
}
