/*
 * Renders one comment or reply into views that subclasses supply, and passes the user's taps to
 * callback properties set by the owner. populate must run first: it builds the CommentState that
 * the vote and block/report click handlers later read. It also sets the like count, the styled
 * author-and-body text, the timestamp and the reply label, and decides which reply and like
 * controls are shown and clickable. Text order, spans and text direction follow whether the
 * default locale is right-to-left.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.data.Vote
import com.evtedor.user.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

@AndroidEntryPoint(ConstraintLayout::class)
abstract class CommentContractView constructor(context: Context,
                                               attrs: AttributeSet?,
                                               private val imageLoader: ImageUrlLoader,
                                               var mUserRepository: UserRepository? = null,
                                               private val languageHelper: LanguageHelper
) : Hilt_CommentContractView(context, attrs) {

    /**
     * Each concrete subclass provides these views; populate and the click helpers only read them
     * and never create them.
     */
    protected abstract val likeCount: GoalTextView
    protected abstract val replyButton: GoalTextView
    protected abstract val body: GoalTextView
    protected abstract val timeStamp: GoalTextView
    protected abstract val likeButton: ImageView
    protected abstract val likeContainer: View
    protected abstract val commentBlockContainer: RelativeLayout
    protected abstract val repliesBlockContainer: RelativeLayout

    /**
     * Set only by populate; every click handler that reads it is installed inside populate, so no
     * handler can run before it exists.
     */
    private lateinit var commentState: CommentState

    /**
     * The callbacks default to no-ops, so taps do nothing until the owner assigns them.
     */
    var onVoteClick : (CommentState) -> Unit = {}
    var onReply : (Int, String) -> Unit = {_, _ -> }
    var onBlockOrReport : (Int, Int, String) -> Unit = { _, _, _ -> }
    var onCommentFlagged : (String) -> Unit = {}

    @SuppressLint("SetTextI18n")
    fun populate(comment: CommentViewContent, listener: CommentsReplyClickListener) {
        // Both the original and the current like count and vote start from the same values.
        commentState = CommentState(
            comment.likeCount, comment.voteStatus, comment.likeCount, comment.voteStatus,
            comment.id, comment.userId)
        // A count of zero hides the label instead of showing a zero.
        if (comment.likeCount == 0) {
            likeCount.visibility = View.GONE
        } else {
            likeCount.visibility = View.VISIBLE
            likeCount.text = languageHelper.getStrKey("like_and_count").format(comment.likeCount.toString())
        }

        val fontBold = Utils.getFont(context, context.getString(R.string.font_bold))
        val fontRegular = Utils.getFont(context, context.getString(R.string.font_regular))


        val locale = Locale.getDefault()
        // With author "Ana" and body " hi ", the left-to-right text is "Ana: hi". The
        // right-to-left text is "hi :Ana", with the author placed at the end.
        val name = if (RTLUtils.isRTL(locale)) {
            comment.body.trim() + " :" + comment.author
        } else {
            comment.author + ": " + comment.body.trim()
        }

        val sb = SpannableStringBuilder(name)

        // The author span covers the last author.length characters. For "hi :Ana", length 7, that
        // is 4 to 7, and 0 to 4 gets the regular font and text colour. The other branch gives
        // "Ana: hi" the range 0 to 3 for the author and 3 to 7 for the rest.
        if (RTLUtils.isRTL(locale)) {
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorNavigationTopBar)),
                name.length - comment.author.length,
                name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                CustomTypefaceSpan("", fontBold), name.length - comment.author.length,
                name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                CustomTypefaceSpan("", fontRegular),
                0,
                name.length - comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)),
                0,
                name.length - comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorNavigationTopBar)),
                0,
                comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                CustomTypefaceSpan("", fontBold),
                0,
                comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                CustomTypefaceSpan("", fontRegular), comment.author.length, name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)),
                comment.author.length,
                name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        body.text = sb
        body.bringToFront()
        timeStamp.text = comment.timeStamp
        replyButton.text = languageHelper.getStrKey("reply_lower")
        // Only a comment with a nonzero id and no positive parentId can be replied to. Otherwise
        // the listener is cleared, so a handler from an earlier populate on this view does not
        // stay active.
        if (comment.id != 0 && comment.parentId <= 0) {
            replyButton.visibility = View.VISIBLE
            replyButton.setOnClickListener { onReply(comment.id, comment.author) }
        } else {
            replyButton.visibility = View.GONE
            replyButton.setOnClickListener(null)
        }
        // Voting options
        if (comment.id == 0) {
            likeButton.visibility = View.GONE
            disableVoteClicks()
        } else {
            likeButton.visibility = View.VISIBLE
            // The icon is filled when the state returned by nextVote() has a positive current
            // vote.
            val likedDrawableRes = if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                R.drawable.ic_comment_like_filled
            } else {
                R.drawable.ic_comment_like_empty
            }
            likeButton.setBackgroundDrawableExt(likedDrawableRes)
            setVoteClickListeners()
        }
        addBlockReportClickListener()
        if (RTLUtils.isRTL(locale)) {
            body.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    private fun disableVoteClicks() {
        likeContainer.setOnClickListener(null)
    }

    private fun setVoteClickListeners() {
        // onVoteClick always fires. The icon changes only for a logged-in user, and
        // mUserRepository must be non-null by then, or the !! throws.
        likeContainer.setOnClickListener {
            onVoteClick(commentState.nextVote())
            if (mUserRepository?.isLoggedIn()!!) {
                // This uses the reverse of populate's mapping: a positive nextVote() gives the
                // empty icon.
                val likedDrawableRes = if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                    R.drawable.ic_comment_like_empty
                } else {
                    R.drawable.ic_comment_like_filled
                }
                likeButton.setBackgroundDrawableExt(likedDrawableRes)
            }
        }
    }

    private fun addBlockReportClickListener() {
        // Both containers report the same comment and user ids. Only the "post" or "replies" tag
        // tells them apart.
        commentBlockContainer.setOnClickListener {
            onBlockOrReport(commentState.commentId, commentState.userId, "post") }

        repliesBlockContainer.setOnClickListener {
            onBlockOrReport(commentState.commentId, commentState.userId, "replies") }

    }

    /**
     * Returns the receiver view, because apply returns the object it runs on.
     */
    fun View.setBackgroundDrawableExt(@DrawableRes drawableRes: Int) =
        apply { background = ContextCompat.getDrawable(context, drawableRes) }

}
