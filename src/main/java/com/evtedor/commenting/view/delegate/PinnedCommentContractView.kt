/*
 * Renders a pinned comment into child views that subclasses supply, putting the author prefix and
 * body into one styled text and wiring link, like and reply taps. populate first builds a
 * CommentState from the content, and the like click handler reads that state later, so populate
 * must run before any like tap. Vote and reply actions leave through the onVoteClick and onReply
 * callbacks, which callers assign.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.data.Vote
import com.evtedor.user.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(ConstraintLayout::class)
abstract class PinnedCommentContractView constructor(
    context: Context,
    attrs: AttributeSet?,
    var mUserRepository: UserRepository? = null,
    private val languageHelper: LanguageHelper
) : Hilt_PinnedCommentContractView(context, attrs) {

    /**
     * Rebuilt on every populate call; it is lateinit, so reading it before the first populate
     * throws.
     */
    private lateinit var commentState: CommentState
    @SuppressLint("SetTextI18n")
    fun populate(comment: CommentViewContent, commentsReplyClickListener: CommentsReplyClickListener) {
        initCommentState(comment)
        val fontBold = Utils.getFont(context, context.getString(R.string.font_bold))
        val fontRegular = Utils.getFont(context, context.getString(R.string.font_regular))

        Glide.with(context)
            .load(comment.icon)
            .error(ContextCompat.getDrawable(context, R.color.white))
            .into(pinnedLogo)

        // Example: author "Ana" and body "  hi " give "Ana: hi". author.length is 3, so the author
        // spans cover indices 0 to 3 and the body spans start at the colon.
        val text = "${comment.author}: ${comment.body.trim()}"
        val styledText = SpannableStringBuilder(text)

        // Color and bold cover only the author range [0, author.length).
        styledText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.DesignColorNavigationTopBar
                )
            ),
            0, comment.author.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        styledText.setSpan(
            CustomTypefaceSpan("", fontBold),
            0, comment.author.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The regular font and body color run from the colon to the end, so ": " takes the body
        // style.
        styledText.setSpan(
            CustomTypefaceSpan("", fontRegular),
            comment.author.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        styledText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.DesignColorText
                )
            ),
            comment.author.length, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        body.text = styledText
        username.text = comment.author + ":"
        body.bringToFront()
        timeStamp.text = comment.timeStamp
        playNow.text = comment.buttonText
        playNow.setOnClickListener { startUrlIntent(comment.buttonLink) }
        username.setOnClickListener { startUrlIntent(comment.usernameLink) }
        pinnedLogo.setOnClickListener { startUrlIntent(comment.usernameLink) }

        // An id of 0 hides the like button and removes the like click handler. Any other id shows
        // the button and installs the handler.
        if (comment.id == 0) {
            likeButton.visibility = View.GONE
            disableVoteClicks()
        } else {
            likeButton.visibility = View.VISIBLE
            // The icon is filled only when nextVote's currentVote is POSITIVE.
            if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)
            } else {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
            }
            setVoteClickListeners()
        }

        // A zero count hides the label. Otherwise the count is put into the localized
        // "like_and_count" format string.
        if (comment.likeCount == 0) {
            likeCount.visibility = View.GONE
        } else {
            likeCount.visibility = View.VISIBLE
            likeCount.text =
                String.format(languageHelper.getStrKey("like_and_count"), comment.likeCount.toString())
        }

        if (comment.enableReplies) {
            reply.visibility = View.VISIBLE
            // The lambda reads onReply when the click happens, so a callback assigned after
            // populate still receives this comment's id and author.
            reply.setOnClickListener {
                onReply.invoke(comment.id, comment.author)
            }
        } else {
            reply.visibility = View.GONE
            // Clearing the listener means a reused view does not keep the previous comment's reply
            // handler.
            reply.setOnClickListener(null)
        }
    }

    /**
     * The first and second count/vote pairs are both seeded from the same likeCount and
     * voteStatus.
     */
    private fun initCommentState(content: CommentViewContent) {
        commentState =
            CommentState(content.likeCount, content.voteStatus, content.likeCount, content.voteStatus, content.id, content.userId)
    }

    /**
     * Subclasses supply these views. populate touches them, so they must exist before it is
     * called.
     */
    protected abstract val pinnedLogo: ImageView
    protected abstract val likeButton: ImageView
    protected abstract val username: GoalTextView
    protected abstract val likeCount: GoalTextView
    protected abstract val timeStamp: GoalTextView
    protected abstract val body: GoalTextView
    protected abstract val playNow: GoalTextView
    protected abstract val reply: GoalTextView
    protected abstract val likeContainer: View

    /**
     * These callbacks do nothing until a caller assigns them.
     */
    var onVoteClick: (CommentState) -> Unit = { }
    var onReply: (commentId: Int, commentAuthor: String) -> Unit = { _: Int, _: String -> }

    /**
     * Opens linkUrl with an ACTION_VIEW intent from this view's context.
     */
    private fun startUrlIntent(linkUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
        context.startActivity(intent)
    }

    private fun disableVoteClicks() {
        likeContainer.setOnClickListener(null)
    }

    /**
     * Each tap passes nextVote to onVoteClick first. Then, only if the repository reports a
     * logged-in user, the icon is set: filled unless nextVote's currentVote is POSITIVE.
     * mUserRepository must be set by then, or the !! throws.
     */
    private fun setVoteClickListeners() {
        likeContainer.setOnClickListener {
            onVoteClick(commentState.nextVote())
            if (mUserRepository!!.isLoggedIn()) {
                if (commentState.nextVote().currentVote != Vote.POSITIVE) {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)
                } else {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
                }
            }
        }
    }

    /**
     * Sets the background from a drawable resource and returns the receiver so calls can be
     * chained.
     */
    fun View.setBackgroundDrawableExt(@DrawableRes id: Int): View {
        background = ContextCompat.getDrawable(context, id)
        return this
    }
}
