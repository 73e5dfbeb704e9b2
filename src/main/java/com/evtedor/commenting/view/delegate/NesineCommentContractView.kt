/*
 * Base view that renders one comment: a styled body prefixed with the author, a time stamp, an
 * action button, a like toggle, a like counter and a reply link. Subclasses supply the child views
 * through the abstract properties. populate must run before any like tap, because it builds the
 * lateinit comment state that the tap reads. Votes and replies go out through the onVoteClick and
 * onReply callbacks, while the button, username and logo taps open their links with an ACTION_VIEW
 * intent.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.data.Vote
import com.evtedor.user.repository.UserRepository
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(ConstraintLayout::class)
abstract class NesineCommentContractView(
    context: Context,
    attrs: AttributeSet?,
    var mUserRepository: UserRepository? = null
) : Hilt_NesineCommentContractView(context, attrs) {

    /**
     * Rebuilt on each populate from the comment's like count, vote status, id and user id; reading
     * it before the first populate throws.
     */
    private lateinit var commentState: CommentState
    protected abstract val body: GoalTextView
    protected abstract val username: GoalTextView
    protected abstract val timeStamp: GoalTextView
    protected abstract val reply: GoalTextView
    protected abstract val likeCount: GoalTextView
    protected abstract val playNow: GoalTextView
    protected abstract val likeButton: ImageView
    protected abstract val nesineLogo: View
    protected abstract val likeContainer: View

    /**
     * Both callbacks default to no-ops, so a host assigns them to react to votes and reply taps.
     */
    var onVoteClick: (CommentState) -> Unit = { }
    var onReply: (Int, String) -> Unit = { _, _ -> }

    @SuppressLint("SetTextI18n")
    fun populate(comment: CommentViewContent) {
        initCommentState(comment)

        val fontRegular = Utils.getFont(this.context, context.getString(R.string.font_bold))
        val fontBold = Utils.getFont(this.context, context.getString(R.string.font_regular))
        // The author's length is the split point. Spans over 0 until author.length style the name,
        // and spans from author.length to the end style ": " plus the trimmed body. Example:
        // author "Ali" and body " hi " give "Ali: hi", split at 3 of 7.
        val content = comment.author + ": " + comment.body.trim()
        val wordtoSpan = SpannableStringBuilder(content)

        wordtoSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.DesignColorNavigationTopBar)),
                0,
                comment.author.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        wordtoSpan.setSpan(
                CustomTypefaceSpan("", fontRegular),
                0,
                comment.author.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        wordtoSpan.setSpan(
                CustomTypefaceSpan("", fontBold),
                comment.author.length,
                content.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        wordtoSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)),
            comment.author.length,
            content.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // bringToFront changes this child's drawing order within the layout.
        body.text = wordtoSpan
        username.text = "${comment.author}:"
        body.bringToFront()
        timeStamp.text = comment.timeStamp
        playNow.text = comment.buttonText

        playNow.setOnClickListener {
            startUrlIntent(comment.buttonLink)
        }

        username.setOnClickListener{
            startUrlIntent(comment.usernameLink)
        }

        nesineLogo.setOnClickListener {
            startUrlIntent(comment.icon)
        }

        // An id of 0 hides the like button and clears the container's listener, so a reused view
        // keeps no vote handler from an earlier comment.
        if (comment.id == 0) {
            likeButton.visibility = View.GONE
            disableVoteClicks()
        } else {
            likeButton.visibility = View.VISIBLE
            // The first icon comes from the state's nextVote(): filled when its currentVote is
            // POSITIVE, empty otherwise.
            if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)

            } else {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
            }
            setVoteClickListeners()
        }


        // A zero count hides the counter instead of showing a zero label.
        if (comment.likeCount == 0) {
            likeCount.visibility = View.GONE
        } else {
            likeCount.visibility = View.VISIBLE
            likeCount.text = context.getString(R.string.like_and_count, comment.likeCount.toString())
        }

        // Replies can be turned off per comment; the listener is cleared as well so a recycled
        // view keeps no handler from the previous comment.
        if (comment.enableReplies) {
            reply.visibility = View.VISIBLE
            reply.setOnClickListener {
                onReply.invoke(comment.id, comment.author)
            }
        } else {
            reply.visibility = View.GONE
            reply.setOnClickListener(null)
        }
    }

    private fun initCommentState(comment: CommentViewContent) {
        commentState = CommentState(comment.likeCount, comment.voteStatus, comment.likeCount,
            comment.voteStatus, comment.id, comment.userId)
    }

    /**
     * Parses the link into a Uri and opens it through the companion helper, which skips a null
     * intent.
     */
    private fun startUrlIntent(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        safedk_Context_startActivity(context, intent)
    }

    private fun disableVoteClicks() {
        likeContainer.setOnClickListener(null)
    }

    /**
     * Each tap first passes nextVote() to onVoteClick. Then, only when the repository reports a
     * logged-in user, it swaps the icon using the opposite test to the one in populate. It needs
     * mUserRepository to be set.
     */
    private fun setVoteClickListeners() {
        likeContainer.setOnClickListener {
            onVoteClick(commentState.nextVote())
            val isUserLoggedIn = mUserRepository?.isLoggedIn()!!
            if (isUserLoggedIn) {
                if (commentState.nextVote().currentVote != Vote.POSITIVE) {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)

                } else {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
                }
            }
        }

    }

    /**
     * Replaces the view's background with the drawable resource and returns the same view so calls
     * can be chained.
     */
    fun View.setBackgroundDrawableExt(@DrawableRes idRes: Int): View {
        this.background = ContextCompat.getDrawable(context, idRes)
        return this
    }

    companion object {
        // Logs the call and starts the activity, skipping a null intent
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
