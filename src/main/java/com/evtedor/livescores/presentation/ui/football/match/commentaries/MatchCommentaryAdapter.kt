/*
 * Delegate-based adapter for the commentary tab that registers one delegate per row type:
 * commentary, info, media and timeline rows, blank rows and several kinds of ad rows. The given
 * MpuViewCreator and LanguageHelper are shared by the ad delegates, and AppVariants goes to the
 * info delegate. refreshMpu reaches back into the registered delegates to reload the MPU3 ads in
 * place.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.delegate.EmptyAdMpuDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate.CommentaryDelegate
import com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate.CommentaryInfoDelegate
import com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate.CommentaryMediaDelegate
import com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate.CommentaryTimeLineDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpu3Delegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class MatchCommentaryAdapter(variants: AppVariants, creator: MpuViewCreator, languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(EmptyAdMpuDelegateAdapter())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(SharedAdsMpu3Delegate(languageHelper))
        delegatesManager.addDelegate(CommentaryDelegate())
        delegatesManager.addDelegate(CommentaryInfoDelegate(variants))
        delegatesManager.addDelegate(CommentaryMediaDelegate())
        delegatesManager.addDelegate(CommentaryTimeLineDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(ListMpuFirstDelegate(creator, languageHelper))
        delegatesManager.addDelegate(ListMpuSecondDelegate(creator, languageHelper))
    }

    fun refreshMpu() {
        // Walks every item and, for each AdsMpuRow3, looks up the delegate registered for that
        // item's view type and calls refresh on it. A null item list does nothing, and a delegate
        // of another class is skipped by the safe cast. Only one SharedAdsMpu3Delegate is
        // registered, so three such rows mean up to three refresh calls on that one instance.
        items?.forEachIndexed { i, item ->
            if (item is AdsMpuRow3) (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i)) as? SharedAdsMpu3Delegate)?.refresh()
        }
    }
}
