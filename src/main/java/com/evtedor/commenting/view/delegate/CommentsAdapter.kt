/*
 * Builds the list adapter for a comments screen by registering one delegate per kind of row
 * (comments, replies, dividers, ads, a podcast card and empty states) with the delegatesManager it
 * inherits. All registration happens once in init, before any list is bound. refreshMpu later
 * walks the bound items, finds each ad row's delegate through that same manager and asks it to
 * refresh.
 */
package com.evtedor.commenting.view.delegate

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpu2Delegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/**
 * onRefreshMpu defaults to a no-op, and owner may be null; both are handed straight to the
 * delegates built in init.
 */
class CommentsAdapter(
        commentDelegateAdapter: CommentDelegateAdapter,
        commentsDividerDelegateAdapter: CommentsDividerDelegateAdapter,
        commentsShowRepliesDelegateAdapter: CommentsShowRepliesDelegateAdapter,
        noCommentsDelegateAdapter: NoCommentsDelegateAdapter,
        replyDelegateAdapter: ReplyDelegateAdapter,
        onRefreshMpu: () -> Unit = {},
        mpuViewCreator: MpuViewCreator,
        commentsPodcastEventListener: CommentsPodcastEventListener,
        commentsReplyClickListener: CommentsReplyClickListener,
        owner: LifecycleOwner? = null,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    // Each delegate is added exactly once here, so the row kinds this adapter can render are fixed
    // when it is constructed.
    init {
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(commentDelegateAdapter)
        delegatesManager.addDelegate(commentsDividerDelegateAdapter)
        delegatesManager.addDelegate(commentsShowRepliesDelegateAdapter)
        delegatesManager.addDelegate(replyDelegateAdapter)
        delegatesManager.addDelegate(noCommentsDelegateAdapter)
        // Only this first ad delegate receives onRefreshMpu; the second ad delegate below gets the
        // language helper alone.
        delegatesManager.addDelegate(SharedAdsMpuDelegate(
            onRefreshMpu,
            languageHelper
        )
        )
        delegatesManager.addDelegate(SharedAdsMpu2Delegate(languageHelper))

        // The podcast card delegate receives the owner as given, which is null when the caller
        // passes none.
        delegatesManager.addDelegate(CommentsPodcastCardDelegate(commentsPodcastEventListener, owner))

    }

    /**
     * Posts a delayed task on the main thread that refreshes the delegate
     * of every MPU ad row currently in the list.
     */
    fun refreshMpu() {
        // Nothing is posted when the list is null or empty at the moment of the call.
        items?.let { elements ->
            if (elements.isNotEmpty()) {
                // The 50 ms delayed post runs the refresh later on the main thread, and the lambda
                // reads items again when it runs, so it sees the list as it is then, not the one
                // checked above.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        items
                                .forEachIndexed { index, item ->
                                    if (item is AdsMpuRow) {
                                        // The delegate is found in two steps: the manager gives
                                        // the view type for the item at this index, then the
                                        // delegate registered for that type; rows whose type has
                                        // no delegate are skipped.
                                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) != null) {
                                            val delegate: AdapterDelegate<List<DisplayableItem>> = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) as AdapterDelegate<List<DisplayableItem>>
                                            // An AdsMpuRow is refreshed only when its resolved
                                            // delegate is a SharedAdsMpuDelegate; any other
                                            // delegate is left untouched.
                                            if (delegate is SharedAdsMpuDelegate) {
                                                delegate.refresh()
                                            }
                                        }
                                    } else if (item is AdsMpuRow2) {
                                        // The same two-step lookup for the second ad row kind,
                                        // which is refreshed only through a SharedAdsMpu2Delegate.
                                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) != null) {
                                            val delegate: AdapterDelegate<List<DisplayableItem>> = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, index)) as AdapterDelegate<List<DisplayableItem>>
                                            if (delegate is SharedAdsMpu2Delegate) {
                                                delegate.refresh()
                                            }
                                        }
                                    }
                                }
                    },
                    50
                )
            }
        }
    }
}
