/*
 * Lists the volleyball head-to-head rows by registering one delegate per row kind on the inherited
 * delegate manager. It passes the head-to-head listener to the delegates whose rows take clicks.
 * It can also ask the MPU ad row's delegate to refresh.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead

import android.os.Handler
import android.os.Looper
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.GenericTitleDelegate
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.delegate.VolleyballHeadToHeadMoreMatchDelegate
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.delegate.VolleyBallFormMatchDelegate
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.delegate.VolleyBallFormTeamDelegate
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams.delegate.VolleyBallLastMatchesDelegate

class VolleyBallMatchHeadToHeadAdapter(headToHeadListener: VolleyBallMatchHeadToHeadListener,
                                       languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        val manager = delegatesManager
        with(manager){
            addDelegate(VolleyBallFormTeamDelegate(headToHeadListener))
            addDelegate(VolleyBallFormMatchDelegate(headToHeadListener))
            addDelegate(GenericTitleDelegate())
            addDelegate(VolleyBallLastMatchesDelegate(headToHeadListener))
            addDelegate(BettingBannerDelegate())
            addDelegate(EmptyDelegate())
            addDelegate(AdsBannerDelegate())
            addDelegate(SharedAdsMpuDelegate(languageHelper))
            addDelegate(VolleyballHeadToHeadMoreMatchDelegate(headToHeadListener, languageHelper))
        }
    }

    /**
     * Finds the first AdsMpuRow in the current items and, if that row's view type maps to a
     * SharedAdsMpuDelegate, calls refresh on it; a null or empty list returns at once.
     */
    fun refreshMpu() {
        if (items == null || items.isEmpty()) {
            return
        }
        // The search runs on the main thread 50 ms later, so it sees the items as they are at that
        // moment, not as they were when refreshMpu was called.
        Handler(Looper.getMainLooper()).postDelayed({
            //find MPU index in list
            var index = 0
            // index counts the rows before the first AdsMpuRow: with [title, form, AdsMpuRow,
            // title] it stops at 2, and with no MPU row it ends equal to items.size.
            for (displayable in items) {
                if (displayable is AdsMpuRow) {
                    break
                }
                index++
            }
            // only refresh when an MPU row was actually found
            if (index < items.size && delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) != null) {
                val delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index))
                if (delegate is SharedAdsMpuDelegate) {
                    (delegate as SharedAdsMpuDelegate).refresh()
                }
            }
        },50)


    }
}
