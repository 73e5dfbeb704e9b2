/*
 * Renders one pinned comment: a logo, a body prefixed with the author and styled with spans, a
 * timestamp, a call-to-action button, and optional like and reply controls. Construction inflates
 * the layout and binds the child views once; populate then fills them from a CommentViewContent
 * and rebuilds the CommentState that the like listener reads. likeCountStr and replyButtonStr are
 * read when populate runs, while onVoteClick, onReply and isLoggedIn are read when a click
 * happens. Logo, username and button taps open their links through ACTION_VIEW intents.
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
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.data.Vote
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(FrameLayout::class)
class PinnedCommentView2 @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet? = null,
                              defStyleAttr: Int = 0) : Hilt_PinnedCommentView2(context, attrs, defStyleAttr) {

    /**
     * Assigned only by initCommentState at the start of populate; the like listener that reads it
     * is attached later in populate, so the listener never sees it uninitialized.
     */
    private lateinit var commentState: CommentState
    lateinit var likeCount: GoalTextView
    lateinit var likeContainer: View
    lateinit var likeButton: ImageView
    lateinit var playNow: GoalTextView
    lateinit var username: GoalTextView
    lateinit var pinnedLogo: ImageView
    lateinit var body: GoalTextView
    lateinit var timeStamp: GoalTextView
    lateinit var reply: GoalTextView
    var onVoteClick: (CommentState) -> Unit = {}
    var isLoggedIn = false
    /**
     * Receives the comment id and author of the comment shown when reply was tapped.
     */
    var onReply: (Int, String) -> Unit = { _, _ -> }
    /**
     * Format pattern that populate fills with the like count as a string, e.g. "%s likes" with 3
     * gives "3 likes".
     */
    var likeCountStr = ""
    var replyButtonStr = ""

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflating with this view as root attaches the layout's children here, which the
        // findViewById calls below depend on.
        View.inflate(context, R.layout.pinned_comment_view, this)
        body = findViewById(R.id.pinned_comment_tv_body)
        username = findViewById(R.id.pinned_comment_tv_username)
        timeStamp = findViewById(R.id.pinned_comment_tv_timestamp)
        reply = findViewById(R.id.pinned_comment_tv_replay)
        likeCount = findViewById(R.id.pinned_tv_like_counter)
        playNow = findViewById(R.id.pinned_comment_tv_play_now)
        likeButton = findViewById(R.id.pinned_comment_iv_like)
        pinnedLogo = findViewById(R.id.pinned_comment_iv_logo)
        likeContainer = findViewById(R.id.pinned_comment_like_container)
        // This runs during construction, while replyButtonStr still holds its initial value;
        // populate sets the text again from the value assigned since.
        reply.text = replyButtonStr
    }

    @SuppressLint("SetTextI18n")
    fun populate(comment: CommentViewContent, commentsReplyClickListener: CommentsReplyClickListener) {
        initCommentState(comment)

        // Fonts are looked up by their resource names on every populate call.
        val fontBold = Utils.getFont(context, context.getString(R.string.font_bold))
        val fontRegular = Utils.getFont(context, context.getString(R.string.font_regular))


        // If the icon fails to load, the white colour resource is shown as the error drawable.
        Glide.with(context)
            .load(comment.icon)
            .error(ContextCompat.getDrawable(context, R.color.white))
            .into(pinnedLogo)

        // Example: author "Ann" and body " hi " give "Ann: hi"; spans 0..3 colour "Ann" and make
        // it bold, and spans 3..7 give ": hi" the regular font and text colour.
        val bodyText = comment.author + ": " + comment.body.trim()
        val spannableStringBuilder = SpannableStringBuilder(bodyText)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.DesignColorNavigationTopBar)), 0, comment.author.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(CustomTypefaceSpan("", fontBold), 0, comment.author.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(CustomTypefaceSpan("", fontRegular), comment.author.length, bodyText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.DesignColorText)), comment.author.length, bodyText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        body.text = spannableStringBuilder
        username.text = comment.author + ":"
        body.bringToFront()
        timeStamp.text = comment.timeStamp
        reply.text = replyButtonStr
        playNow.text = comment.buttonText
        playNow.setOnClickListener { startUrlIntent(comment.buttonLink) }
        username.setOnClickListener { startUrlIntent(comment.usernameLink) }
        pinnedLogo.setOnClickListener { startUrlIntent(comment.usernameLink) }

        // An id of 0 hides the like icon and clears the container listener, so a view populated
        // again does not keep the previous comment's vote handler.
        if (comment.id == 0) {
            likeButton.visibility = View.GONE
            disableVoteClicks()
        } else {
            likeButton.visibility = View.VISIBLE
            if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)
            } else {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
            }
            setVoteClickListeners()
        }
        // With zero likes the counter is hidden and its earlier text is left in place.
        if (comment.likeCount == 0) {
            likeCount.visibility = View.GONE
        } else {
            likeCount.visibility = View.VISIBLE
            likeCount.text = String.format(likeCountStr, comment.likeCount.toString())
        }

        // Clearing the listener in the disabled case keeps a previous comment's reply handler from
        // firing on this one.
        if (comment.enableReplies) {
            reply.visibility = View.VISIBLE
            reply.setOnClickListener {
                onReply(comment.id, comment.author)
            }
        } else {
            reply.visibility = View.GONE
            reply.setOnClickListener(null)
        }
    }

    private fun initCommentState(content: CommentViewContent) {
        commentState = CommentState(
            likeCount = content.likeCount,
            initialLikeCount = content.likeCount,
            initialVote = content.voteStatus,
            currentVote = content.voteStatus,
            commentId = content.id,
            userId = content.userId
        )
    }

    /**
     * Parses the URL into an ACTION_VIEW intent and starts it from the view's context, so the
     * system chooses the app that handles the link.
     */
    private fun startUrlIntent(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        context.startActivity(i)
    }

    private fun disableVoteClicks() {
        likeContainer.setOnClickListener(null)
    }

    private fun setVoteClickListeners() {
        likeContainer.setOnClickListener {
            onVoteClick(commentState.nextVote())
            // Logged-in users see the like icon flip right away
            if (isLoggedIn) {
                // This check is the reverse of the one in populate: the filled icon is set when
                // nextVote's currentVote is not POSITIVE. commentState is not reassigned in this
                // listener.
                if (commentState.nextVote().currentVote != Vote.POSITIVE) {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)
                } else {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
                }
            }
        }
    }

    /**
     * Replaces the receiver's background, not an ImageView's source drawable; context here
     * resolves to the receiver view's context, and the receiver is returned so calls can be
     * chained.
     */
    fun View.setBackgroundDrawableExt(@DrawableRes drawableRes: Int): View {
        background = ContextCompat.getDrawable(context, drawableRes)
        return this
    }

}
