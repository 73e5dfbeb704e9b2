/*
 * Assembles a CommentsAdapter from a mix of injected and per-call parts. The divider delegate, the
 * no-comments delegate and the geo-restriction manager are injected once and reused by every
 * adapter this factory instance creates. The comment, reply and show-replies delegates are built
 * anew on each create call around the callbacks passed to it.
 */
package com.evtedor.commenting.view.delegate

import androidx.lifecycle.LifecycleOwner

import com.evtedor.commenting.data.state.CommentState
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager

import javax.inject.Inject

/**
 * The factory keeps no state apart from its three injected dependencies, so create can be called
 * repeatedly, once per screen.
 */
class CommentsAdapterFactory @Inject constructor(
        private val commentsDividerDelegateAdapter: CommentsDividerDelegateAdapter,
        private val noCommentsDelegateAdapter: NoCommentsDelegateAdapter,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
) {
    /**
     * owner and connected default to null; connected goes unchanged to both the comment and the
     * reply delegate, while owner only reaches the podcast card delegate inside CommentsAdapter.
     */
    fun create(
            onVoteClick: (CommentState) -> Unit,
            onReplyClick: (Int, String) -> Unit,
            onCommentFlagged: (String) -> Unit,
            mpuViewCreator: MpuViewCreator,
            onRefreshMpu: () -> Unit,
            bettingHelper: BettingHelper,
            commentsPodcastEventListener: CommentsPodcastEventListener,
            commentsReplyClickListener: CommentsReplyClickListener,
            onBlockOrReport: (userId: Int, synId: Int, contentId: String) -> Unit,
            owner: LifecycleOwner? = null,
            connected: Boolean? = null,
            languageHelper: LanguageHelper
    ): CommentsAdapter {
        // The same vote, reply, flag and block-or-report callbacks feed both the comment and the
        // reply delegate, so comments and replies report through one set of handlers. Only the
        // comment delegate also gets bettingHelper and the geo-restriction manager.
        return CommentsAdapter(
                CommentDelegateAdapter(
                        onVoteClick,
                        onReplyClick,
                        onCommentFlagged,
                        bettingHelper,
                        geoRestrictedFeaturesManager,
                        commentsReplyClickListener,
                        onBlockOrReport,
                        languageHelper,
                    connected
                ),
                commentsDividerDelegateAdapter,
                CommentsShowRepliesDelegateAdapter(commentsReplyClickListener),
                noCommentsDelegateAdapter,
                ReplyDelegateAdapter(
                        onVoteClick,
                        onReplyClick,
                        onCommentFlagged,
                        onBlockOrReport,
                        languageHelper,
                        connected
                ),
                onRefreshMpu,
                mpuViewCreator,
                commentsPodcastEventListener,
                commentsReplyClickListener,
                owner,
            languageHelper
        )
    }
}
