/*
 * Registers the delegates that draw each row type of the commentary list: commentary lines, an
 * empty state and three kinds of MPU slot. Every row the presenter builds must be of a type one of
 * these delegates handles.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.commentaries

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.delegate.CommentaryDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpu3Delegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/** The basketball commentary list: its lines and the MPUs placed between them. */
class BasketCommentaryAdapter(appVariants: AppVariants, creator: MpuViewCreator, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        // Both list MPU delegates share the one creator passed in.
        delegatesManager.addDelegate(CommentaryDelegate(appVariants))
            .addDelegate(SharedAdsMpu3Delegate(languageHelper))
            .addDelegate(EmptyDelegate())
            .addDelegate(ListMpuFirstDelegate(creator, languageHelper))
            .addDelegate(ListMpuSecondDelegate(creator, languageHelper))
    }
}
