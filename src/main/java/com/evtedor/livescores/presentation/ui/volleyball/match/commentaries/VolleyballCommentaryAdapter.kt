/*
 * Sets up the list adapter for a volleyball match's commentary screen by registering one delegate
 * per row kind: commentary and info rows, a timeline row, an empty state and several ad formats.
 * The delegates manager picks the delegate for each item by its view type. refreshMpu walks the
 * current items so that every AdsMpuRow3 handled by a SharedAdsMpu3Delegate reloads its ad in
 * place.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.delegate.EmptyAdMpuDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate.CommentaryTimeLineDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpu3Delegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow3
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.delegate.VolleyballCommentaryDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.delegate.VolleyballCommentaryInfoDelegate

class VolleyballCommentaryAdapter(variants: AppVariants?, creator: MpuViewCreator?, languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(EmptyAdMpuDelegateAdapter())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(SharedAdsMpu3Delegate(languageHelper))
        delegatesManager.addDelegate(VolleyballCommentaryDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        // variants and creator are required even though their types are nullable, because passing
        // null for either throws a NullPointerException while the adapter is constructed.
        delegatesManager.addDelegate(VolleyballCommentaryInfoDelegate(variants!!, languageHelper))
        delegatesManager.addDelegate(ListMpuFirstDelegate(creator!!, languageHelper))
        // No !! is needed here, since the check on the line above smart-casts creator to non-null.
        delegatesManager.addDelegate(ListMpuSecondDelegate(creator, languageHelper))
        delegatesManager.addDelegate(CommentaryTimeLineDelegate())
    }

    fun refreshMpu() {
        items?.let {
            for ((i, item) in it.withIndex())
                // The row's view type is resolved against the full items list at index i, and a
                // row whose type has no registered delegate is skipped.
                if (item is AdsMpuRow3 && delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i)) != null) {
                    val adapter = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i))
                    if (adapter is SharedAdsMpu3Delegate) {
                        adapter.refresh()
                    }
                }
        }
    }

}
