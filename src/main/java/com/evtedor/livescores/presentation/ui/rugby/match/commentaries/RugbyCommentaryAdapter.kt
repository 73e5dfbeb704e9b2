/*
 * Sets up the delegate list adapter for rugby commentary. The init block registers eight delegates
 * on the inherited delegatesManager. The injected variants go only to the commentary-line
 * delegate, the language helper goes to the shared MPU delegate and the two list MPU delegates,
 * and the view creator goes only to those two list MPU delegates.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.delegate.EmptyAdMpuDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate.CommentaryTimeLineDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.delegate.RugbyCommentaryInfoDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/** The rugby commentary list: commentary lines, the timeline between them, spacers and MPUs. */
class RugbyCommentaryAdapter(variants: AppVariants, creator: MpuViewCreator, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(EmptyAdMpuDelegateAdapter())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        // The only delegate that receives the app variants.
        delegatesManager.addDelegate(RugbyCommentaryInfoDelegate(variants))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        // The first and second list MPUs are built from the same creator and language helper.
        delegatesManager.addDelegate(ListMpuFirstDelegate(creator, languageHelper))
        delegatesManager.addDelegate(ListMpuSecondDelegate(creator, languageHelper))
        // The timeline delegate comes from the football commentary package and is reused here
        // unchanged.
        delegatesManager.addDelegate(CommentaryTimeLineDelegate())
    }
}
