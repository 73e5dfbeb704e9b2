/*
 * Supplies the comment row for a delegate-based list adapter. isForViewType claims positions
 * holding a CommentContent, onCreateViewHolder builds a CommentViewHolder with every callback and
 * helper the adapter was given, and onBindViewHolder hands the item at that position to the
 * holder's bind. Each row's layout holds a plain comment view and a pinned comment view in one
 * container. bind sets labels and login state on both, then shows at most one of them, choosing by
 * the comment's icon, its betting-partner flag, the current betting partner's name and whether
 * betting is enabled for the region.
 */
package com.evtedor.commenting.view.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.CommentContent
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager

class CommentDelegateAdapter(
    private val onVoteClick: (CommentState) -> Unit,
    private val onReplyClick: (Int, String) -> Unit,
    private val onCommentFlagged: (String) -> Unit,
    private val bettingHelper: BettingHelper,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val commentsReplyClickListener: CommentsReplyClickListener,
    private val onBlockOrReport: (Int, Int, String) -> Unit,
    private val languageHelper: LanguageHelper,
    private val isLoggedIn: Boolean?
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The unchecked cast relies on isForViewType having routed only CommentContent items to this
     * delegate, so bind always receives the type it declares.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, i: Int, holder: BaseViewHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items[i])
    }

    /**
     * The choice rests only on the item's runtime type, so any CommentContent in the list is drawn
     * by this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, i: Int): Boolean {
        return items[i] is CommentContent
    }

    /**
     * Every holder gets the same callback instances as the adapter, so all rows report votes,
     * replies, flags and block or report actions to the same handlers.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CommentViewHolder {
        return CommentViewHolder(
            parent,
            onVoteClick,
            onReplyClick,
            onCommentFlagged,
            bettingHelper,
            geoRestrictedFeaturesManager,
            commentsReplyClickListener,
            onBlockOrReport,
            languageHelper,
            isLoggedIn
        )
    }

    class CommentViewHolder(
        parent: ViewGroup,
        private val onVoteClick: (CommentState) -> Unit,
        private val onReplyClick: (Int, String) -> Unit,
        private val onCommentFlagged: (String) -> Unit,
        private val bettingHelper: BettingHelper,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val commentsReplyClickListener: CommentsReplyClickListener,
        private val onBlockOrReport: (Int, Int, String) -> Unit,
        private val languageHelper: LanguageHelper,
        private val isLoggedIn: Boolean?
    ) : BaseViewHolder<CommentContent>(parent, R.layout.comment_view_holder) {

        /**
         * The three views are looked up once per holder and reused on every later bind.
         */
        private val commentViewContainer: RelativeLayout = itemView.findViewById(R.id.comment_view_container)
        private val commentView: CommentViewV3 = itemView.findViewById(R.id.comment_view)
        private val pinnedCommentView: PinnedCommentView2 = itemView.findViewById(R.id.pinned_comment_view)

        override fun bind(item: CommentContent) {

            // Both branches set a background because a recycled holder would otherwise keep the
            // previous row's background.
            if (item.hasReplies) {
                commentViewContainer.setBackgroundResource(R.drawable.replied_comment_bg)
            } else {
                commentViewContainer.setBackgroundResource(R.drawable.single_comment_bg)
            }
            // A missing string key falls back to an empty label, and a null login state counts as
            // logged out. Both views get these values on every bind, whichever one ends up
            // visible.
            commentView.likeCountStr = languageHelper.getStrKey("like_and_count") ?: ""
            commentView.replyButtonStr = languageHelper.getStrKey("reply_lower") ?: ""
            commentView.isLoggedIn = isLoggedIn ?: false

            pinnedCommentView.likeCountStr = languageHelper.getStrKey("like_and_count") ?: ""
            pinnedCommentView.replyButtonStr = languageHelper.getStrKey("reply_lower") ?: ""
            pinnedCommentView.isLoggedIn = isLoggedIn ?: false

            val commentViewContent: CommentViewContent = item.content

            item.content.body

            // Compares the current betting partner's name, not anything on the comment, against
            // three fixed names.
            val btPartnerEnabled = bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE" || bettingHelper.currentBettingPartner.name == "NESINE2"

            val isBettingPartnerEnabled = commentViewContent.isBettingPartner && !btPartnerEnabled

            val isBettingFeatureEnabled = geoRestrictedFeaturesManager.isBettingEnabled()

            // A non-empty icon marks the comment as pinned; an empty icon always takes the plain
            // path below.
            if (commentViewContent.icon.isNotEmpty()) {
                //PINNED COMMENT
                if (!isBettingPartnerEnabled || isBettingFeatureEnabled) {
                    commentView.visibility = (View.GONE)
                    pinnedCommentView.visibility = (View.VISIBLE)
                    pinnedCommentView.populate(commentViewContent, commentsReplyClickListener)
                    pinnedCommentView.onVoteClick = onVoteClick
                    pinnedCommentView.onReply = onReplyClick
                    commentView.onReply = onReplyClick
                    commentView.onBlockOrReport = onBlockOrReport
                } else {
                    commentView.visibility = (View.GONE)
                    pinnedCommentView.visibility = (View.GONE)
                }
            } else {
                // Only this plain path wires onCommentFlagged; the pinned path never sets it.
                commentView.visibility = (View.VISIBLE)
                pinnedCommentView.visibility = (View.GONE)
                commentView.populate(commentViewContent, commentsReplyClickListener)
                commentView.onVoteClick = onVoteClick
                commentView.onReply = onReplyClick
                commentView.onCommentFlagged = onCommentFlagged
                commentView.onBlockOrReport = onBlockOrReport
            }
        }
    }

}
