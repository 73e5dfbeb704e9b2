/*
 * Shows one comment reply as a RelativeLayout: it inflates a child layout once, and populate()
 * fills it from a CommentViewContent. populate() builds the text as "author : body", or "body :
 * author" under a right-to-left default locale, with the author bold and coloured and an optional
 * verified icon. It also rebuilds the CommentState that the like, reply and block/report click
 * handlers read. The host must set the callbacks, likeCountStr and replyButtonStr before calling
 * populate(), because populate() reads those strings and the listeners call those lambdas.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.data.Vote
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(RelativeLayout::class)
class ReplyViewV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ReplyViewV3(context, attrs, defStyleAttr) {

    lateinit var body: GoalTextView
    lateinit var timeStamp: GoalTextView
    lateinit var likeCount: GoalTextView
    lateinit var likeButton: ImageView
    lateinit var likeContainer: View
    private lateinit var commentBlockContainer: RelativeLayout
    private lateinit var repliesBlockContainer: RelativeLayout
    private lateinit var replyButton: GoalTextView
    /**
     * Filled by Hilt injection, which the AndroidEntryPoint annotation on this view enables.
     */
    @Inject
    lateinit var languageHelper: LanguageHelper
    var isLoggedIn = false
    var onVoteClick: ((CommentState) -> Unit) = {}
    var onReply: ((commentId: Int, authorName: String) -> Unit) = { commentId: Int, authorName: String -> }
    var onBlockOrReport: ((commentId: Int, userId: Int, commentType: String) -> Unit) = {commentId: Int, userId: Int, commentType: String -> }
    var onCommentFlagged: ((userId: String) -> Unit) = {}
    /**
     * Used as a format pattern that receives the count as a String, so any placeholder in it must
     * accept a string argument, such as %s.
     */
    var likeCountStr = ""
    var replyButtonStr = ""
    /**
     * Assigned only in populate(); any click handler reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentState: CommentState

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attaches the layout to this view, so the findViewById lookups below resolve its
        // children.
        View.inflate(context, R.layout.comment_reply_view_v2, this)
        body = findViewById(R.id.comment_tv_body)
        timeStamp = findViewById(R.id.comment_tv_timestamp)
        likeCount = findViewById(R.id.comment_tv_like_counter)
        likeButton = findViewById(R.id.comment_iv_like)
        likeContainer = findViewById(R.id.comment_like_container)
        commentBlockContainer = findViewById(R.id.comment_report_container)
        repliesBlockContainer = findViewById(R.id.comment_reply_report_container)
        replyButton = findViewById(R.id.comment_tv_replay)
    }

    @SuppressLint("SetTextI18n")
    fun populate(comment: CommentViewContent, listener: CommentsReplyClickListener?) {
        // Rebuilt on every populate(); the click lambdas read the property when clicked, so they
        // always see the most recently bound comment.
        commentState = CommentState(comment.likeCount, comment.voteStatus, comment.likeCount, comment.voteStatus, comment.id, comment.userId)

        //Set the like count
        if (comment.likeCount == 0) {
            // A count of zero hides the counter instead of showing "0".
            likeCount.visibility = View.GONE
        } else {
            likeCount.visibility = View.VISIBLE
            likeCount.text = likeCountStr.format(comment.likeCount.toString())
        }

        //Set the username and comment body
        var bodyWithImage: SpannableStringBuilder
        val boldFont = Utils.getFont(context, context.getString(R.string.font_bold))
        val regularFont = Utils.getFont(context, context.getString(R.string.font_regular))

        // Example: with author "Ann" and body " hi ", the left-to-right result is "Ann : hi"
        // (length 8) and the right-to-left result is "hi : Ann" (also length 8).
        var displayedComment: String = if (RTLUtils.isRTL(Locale.getDefault())) {
            (comment.body.trim() + " : " + comment.author)
        } else {
            (comment.author + " : " + comment.body.trim())
        }

        val icon = ContextCompat.getDrawable(context, R.drawable.verified_icon_reply)
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        // An ImageSpan draws the icon in place of the one character it covers; both branches below
        // place it over a space from the " : " separator.
        val span = ImageSpan(icon!!, ImageSpan.ALIGN_BOTTOM)

        bodyWithImage = SpannableStringBuilder(displayedComment)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            // In right-to-left order the author occupies the last author.length characters; for
            // "hi : Ann" that is the range 5 to 8.
            bodyWithImage.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorNavigationTopBar)), displayedComment.length - comment.author.length, displayedComment.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            bodyWithImage.setSpan(CustomTypefaceSpan("", boldFont), displayedComment.length - comment.author.length, displayedComment.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            if (comment.isVerified) {
                // Covers the space just before the author (index 4 in "hi : Ann"), so the icon
                // sits between the separator and the name.
                bodyWithImage.setSpan(span, displayedComment.length - comment.author.length - 1, displayedComment.length - comment.author.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Covers everything before the author, meaning the body and the separator, with the
            // regular font.
            bodyWithImage.setSpan(CustomTypefaceSpan("", regularFont), 0, displayedComment.length - comment.author.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            bodyWithImage.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)), 0, displayedComment.length - comment.author.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            // In left-to-right order the author is the range 0 to author.length, which is 0 to 3
            // for "Ann : hi".
            bodyWithImage.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorNavigationTopBar)), 0, comment.author.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            bodyWithImage.setSpan(CustomTypefaceSpan("", boldFont), 0, comment.author.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            if (comment.isVerified) {
                // Index author.length is the space right after the name (index 3 in "Ann : hi"),
                // which the icon replaces.
                bodyWithImage.setSpan(span, comment.author.length, comment.author.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            bodyWithImage.setSpan(CustomTypefaceSpan("", regularFont), comment.author.length, displayedComment.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            bodyWithImage.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)), comment.author.length, displayedComment.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        body.setText(bodyWithImage) // Set body and name in the custom textview
        // Moves the body above its siblings in this layout's drawing order.
        body.bringToFront()
        timeStamp.text = comment.timeStamp
        replyButton.text = replyButtonStr

        //Show a reply button only for saved top-level comments
        if (comment.id == 0 || comment.parentId > 0) {
            replyButton.visibility = View.GONE
            // The listener is cleared explicitly because populate() may run again on the same
            // view, and a listener left over from an earlier comment would otherwise stay active.
            replyButton.setOnClickListener(null)
        } else {
            replyButton.visibility = View.VISIBLE
            replyButton.setOnClickListener {
                // The lambda captures this call's comment, so it reports the id and author that
                // were bound when it was set.
                onReply.invoke(comment.id, comment.author)
            }
        }

        //Hide the like button and disable voting for comments without an id
        if (comment.id == 0) {
            likeButton.visibility = View.GONE
            // Comments with id 0 get no vote listener, while the block/report listeners below are
            // still attached.
            disableVoteClicks()
        } else {
            likeButton.visibility = View.VISIBLE
            //Show the like status
            if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)
            } else {
                likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
            }
            // Activate the click listeners
            setVoteClickListeners()
        }

        // Runs for every comment; the handlers pass ids from commentState rather than from the
        // comment argument.
        addBlockReportClickListener()

        if (RTLUtils.isRTL(Locale.getDefault())) {
            // Only ever set to RTL here; a later left-to-right populate() does not reset it.
            body.textDirection = View.TEXT_DIRECTION_RTL
        }

    }


    //Disable all the like button clicks
    private fun disableVoteClicks() {
        // Removing the container's listener also disables taps on the icon and counter inside it.
        likeContainer.setOnClickListener(null)
    }

    //Set the vote click listeners
    private fun setVoteClickListeners() {
        likeContainer.setOnClickListener {
            //Update the count
            onVoteClick.invoke(commentState.nextVote())
            // onVoteClick fires whether or not the user is logged in, but the icon changes only
            // when isLoggedIn is true.
            if (isLoggedIn) {
                //Update the like button image
                if (commentState.nextVote().currentVote != Vote.POSITIVE) {
                    // This is the opposite of the choice populate() makes for the same nextVote()
                    // result, so each tap shows the icon for the vote the click just requested.
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_filled)
                } else {
                    likeButton.setBackgroundDrawableExt(R.drawable.ic_comment_like_empty)
                }
            }
        }
    }

    private fun addBlockReportClickListener() {
        commentBlockContainer.setOnClickListener {
            // The type string "post" or "replies" tells the callback which of the two containers
            // was tapped.
            onBlockOrReport.invoke(commentState.commentId, commentState.userId, "post")
        }

        repliesBlockContainer.setOnClickListener {
            onBlockOrReport.invoke(commentState.commentId, commentState.userId, "replies")
        }
    }

    /**
     * Declared as a member extension, so it can only be called inside this class. It sets the
     * view's background rather than an image source and returns the same view for chaining.
     */
    fun View.setBackgroundDrawableExt(@DrawableRes drawable: Int): View {
        background = ContextCompat.getDrawable(context, drawable)
        return this
    }

}
