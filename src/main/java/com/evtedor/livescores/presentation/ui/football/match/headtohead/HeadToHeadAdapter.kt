/*
 * Builds the list adapter for a match's head-to-head screen by registering one delegate per row
 * kind: titles, categories, form rows, facts, betting banners, dividers and ad slots. The
 * constructor's listeners, MpuViewCreator and LanguageHelper are kept only by those delegates, so
 * row clicks and localized text reach the caller through them. Items are set through
 * ListDelegateAdapter. refreshMpu should follow once items are present, since it looks up the
 * delegate bound to the first AdsMpuRow.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.delegate.EmptyAdBannerDelegateAdapter
import com.evtedor.livescores.ads.delegate.EmptyAdMpuDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.FormMatchDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.FormTeamDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.HeadToHeadCategoryDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.HeadToHeadFactDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.HeadToHeadHeaderFactDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.HeadToHeadMoreFactDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.HeadToHeadSubtitleDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.LastMatchesDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.NoItemDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.GenericTitleDelegate

class HeadToHeadAdapter (
    formListener: MatchFormListener,
    mListener: MatchHeadToHeadListener,
    categoryListener: HeadToHeadCategoryListener,
    mpuViewCreator: MpuViewCreator,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        // delegatesManager comes from ListDelegateAdapter. All delegates are added in init, so the
        // set is fixed before first use, and a new row type for this screen needs its delegate
        // added here.
        with(delegatesManager) {
            addDelegate(GenericTitleDelegate())
            addDelegate(HeadToHeadCategoryDelegate(categoryListener))
            addDelegate(HeadToHeadSubtitleDelegate())
            addDelegate(EmptyDelegate())
            addDelegate(AdsBannerDelegate())
            addDelegate(DividerDelegate())
            addDelegate(SharedAdsMpuDelegate(languageHelper))
            addDelegate(EmptyDelegate())
            addDelegate(EmptyAdMpuDelegateAdapter())
            addDelegate(EmptyAdBannerDelegateAdapter())
            addDelegate(NoItemDelegate())
            // FormTeamDelegate, FormMatchDelegate and LastMatchesDelegate share the one
            // MatchFormListener.
            addDelegate(FormTeamDelegate(formListener))
            addDelegate(FormMatchDelegate(formListener, languageHelper))
            addDelegate(BettingBannerDelegate())
            addDelegate(LastMatchesDelegate(formListener, languageHelper))
            addDelegate(HeadToHeadHeaderFactDelegate())
            addDelegate(HeadToHeadFactDelegate())
            // mListener reaches rows only through this delegate, and categoryListener only through
            // HeadToHeadCategoryDelegate.
            addDelegate(HeadToHeadMoreFactDelegate(mListener, languageHelper))
            // Both list MPU delegates use the same MpuViewCreator.
            addDelegate(ListMpuFirstDelegate(mpuViewCreator, languageHelper))
            addDelegate(ListMpuSecondDelegate(mpuViewCreator, languageHelper))
        }
    }

    // Refreshes the delegate of the first MPU row after a short delay on the main thread
    fun refreshMpu(){
        // With a null or empty list, nothing is posted.
        if (items!=null && items!!.isNotEmpty()){
            // The 50 ms post runs on the main looper. The scan reads items when it fires, not when
            // refreshMpu was called.
            Handler(Looper.getMainLooper()).postDelayed({
                for ((index, item) in items!!.withIndex()){
                    if (item is AdsMpuRow){
                        // The row's view type maps back to its delegate, and only a
                        // SharedAdsMpuDelegate is refreshed.
                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) != null) {
                            val delegateManager = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index))
                            if (delegateManager is SharedAdsMpuDelegate) delegateManager.refresh()
                        }
                        // Stops at the first AdsMpuRow whether or not it was refreshed, so later
                        // MPU rows are untouched.
                        break
                    }
                }
            }, 50)
        }
    }
}
