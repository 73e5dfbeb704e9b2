/*
 * A comment row for a RelativeLayout. It inflates a fixed layout, and populate fills the views
 * from a CommentViewContent. populate stores the counts, vote status and ids in a CommentState,
 * styles the author and body into one spanned string, and sets up the reply, like and block/report
 * click handlers. Every click is forwarded to the public callback properties, so a host must
 * assign those callbacks and the two format strings before calling populate.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(RelativeLayout::class)
class CommentViewV3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_CommentViewV3(context, attrs, defStyleAttr) {

    /**
     * The view fields are assigned during construction by init, so they are set before populate
     * can run.
     */
    lateinit var likeContainer: View
    lateinit var commentBlockContainer: RelativeLayout
    lateinit var repliesBlockContainer: RelativeLayout
    lateinit var likeButton: ImageView
    lateinit var likeCount: GoalTextView
    lateinit var body: GoalTextView
    lateinit var timeStamp: GoalTextView
    lateinit var replyButton: GoalTextView
    @Inject
    lateinit var languageHelper: LanguageHelper
    /**
     * The like icon is toggled locally on click only when this is true. The vote callback fires
     * either way.
     */
    var isLoggedIn = false

    /**
     * The callbacks default to no-ops, so clicks do nothing until a host assigns them.
     */
    var onVoteClick: (CommentState) -> Unit = {}
    var onReply: (Int, String) -> Unit = { _, _ -> }
    var onBlockOrReport: (Int, Int, String) -> Unit = { _, _, _ -> }
    var onCommentFlagged: (String) -> Unit = {}
    /**
     * This format string receives the like count as a String argument. It must be set before
     * populate, and while it stays empty the counter shows empty text.
     */
    var likeCountStr: String = ""
    var replyButtonStr: String = ""
    /**
     * Set by each populate call. The click listeners read it when clicked, so they see the latest
     * comment.
     */
    private lateinit var commentState: CommentState

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflates comment_view_v2 with this view as parent, so the findViewById lookups below
        // search the inflated children.
        inflate(context, R.layout.comment_view_v2, this)
        body = findViewById(R.id.comment_tv_body)
        timeStamp = findViewById(R.id.comment_tv_timestamp)
        likeCount = findViewById(R.id.comment_tv_like_counter)
        likeButton = findViewById(R.id.comment_iv_like)
        likeContainer = findViewById(R.id.comment_like_container)
        commentBlockContainer = findViewById(R.id.comment_report_container)
        repliesBlockContainer = findViewById(R.id.comment_reply_report_container)
        replyButton = findViewById(R.id.comment_tv_replay)
    }

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    fun populate(comment: CommentViewContent, listener: CommentsReplyClickListener) {
        // likeCount and voteStatus are each passed twice, filling two pairs of CommentState
        // parameters from the same starting values.
        commentState = CommentState(
            comment.likeCount,
            comment.voteStatus,
            comment.likeCount,
            comment.voteStatus,
            comment.id,
            comment.userId
        )
        // A zero count hides the counter instead of showing a formatted zero.
        if (comment.likeCount == 0) {
            likeCount.visibility = View.GONE
        } else {
            likeCount.visibility = View.VISIBLE
            likeCount.text = String.format(likeCountStr, comment.likeCount.toString())
        }

        // Either font may come back null. The spans below then fall back to the platform default
        // bold or regular typeface.
        val fontBold: Typeface? =
            Utils.getFont(context, context.getString(R.string.font_bold))
        val font: Typeface? = Utils.getFont(context, context.getString(R.string.font_regular))
        // The body is trimmed but the author is not. The span offsets below rely on the author
        // sitting at one end of the string with exactly one space between it and the colon.
        val spannableStringBuilder: SpannableStringBuilder =
            if (RTLUtils.isRTL(Locale.getDefault())) {
                SpannableStringBuilder("${comment.body.trim()} : ${comment.author}")
            } else {
                SpannableStringBuilder("${comment.author} : ${comment.body.trim()}")
            }

        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.verified_icon)
        // An ImageSpan needs drawable bounds to measure and draw, so they are set to the icon's
        // intrinsic size.
        drawable?.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        );
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)

        // In RTL the author is at the end. For author "Ann" and body "Hi", the text is "Hi : Ann"
        // (length 8), so the author spans 5..8 and the space before it is 4..5.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorNavigationTopBar
                    )
                ),
                spannableStringBuilder.length - comment.author.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                CustomTypefaceSpan("", typeface = fontBold ?: Typeface.DEFAULT_BOLD),
                spannableStringBuilder.length - comment.author.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The verified icon replaces the space next to the author name
            if (comment.isVerified) {
                // Covers the single space before the author, so a verified comment shows the icon
                // in place of that space.
                spannableStringBuilder.setSpan(
                    span,
                    spannableStringBuilder.length - comment.author.length - 1,
                    spannableStringBuilder.length - comment.author.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The regular font and text colour run from 0 to the start of the author, which
            // includes the space under the icon.
            spannableStringBuilder.setSpan(
                CustomTypefaceSpan("", typeface = font ?: Typeface.DEFAULT),
                0,
                spannableStringBuilder.length - comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)),
                0,
                spannableStringBuilder.length - comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            // In LTR, "Ann : Hi" (length 8) gives an author span of 0..3 and a space at 3..4. The
            // remaining text gets regular styling from index 4 and text colour from index 3.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorNavigationTopBar
                    )
                ),
                0,
                comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                CustomTypefaceSpan("", typeface = fontBold ?: Typeface.DEFAULT_BOLD),
                0,
                comment.author.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The verified icon replaces the space next to the author name
            if (comment.isVerified) {
                spannableStringBuilder.setSpan(
                    span,
                    comment.author.length,
                    comment.author.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannableStringBuilder.setSpan(
                CustomTypefaceSpan("", typeface = font ?: Typeface.DEFAULT),
                comment.author.length + 1,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorText)),
                comment.author.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        body.text = spannableStringBuilder
        // Raises the body above its siblings in this RelativeLayout's drawing order.
        body.bringToFront()
        timeStamp.text = comment.timeStamp

        replyButton.text = replyButtonStr
        // An id of 0 or a positive parentId hides the reply button. Clearing its listener stops a
        // handler from an earlier populate call on this view from still firing.
        if (comment.id == 0 || comment.parentId > 0) {
            replyButton.visibility = GONE
            replyButton.setOnClickListener(null)
        } else {
            replyButton.visibility = VISIBLE
            replyButton.setOnClickListener {
                onReply.invoke(comment.id, comment.author)
            }
        }

        // With id 0 the like button is hidden and the container's click listener is removed.
        if (comment.id == 0) {
            likeButton.visibility = GONE
            disableVoteClicks()
        } else {
            likeButton.visibility = VISIBLE
            // The icon is filled when the vote that nextVote() reports is POSITIVE.
            likeButton.setBackgroundDrawableExt(
                if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                    R.drawable.ic_comment_like_filled
                } else {
                    R.drawable.ic_comment_like_empty
                }
            )
            setVoteClickListeners()
        }
        addBlockReportClickListener()

        if (RTLUtils.isRTL(Locale.getDefault())) {
            body.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    private fun disableVoteClicks() {
        likeContainer.setOnClickListener(null)
    }

    private fun setVoteClickListeners() {
        likeContainer.setOnClickListener {
            // The callback receives nextVote() computed from the stored state at click time.
            onVoteClick.invoke(commentState.nextVote())
            if (isLoggedIn) {
                // The mapping here is the reverse of the one in populate: for the same nextVote()
                // result, this picks the other drawable.
                likeButton.setBackgroundDrawableExt(
                    if (commentState.nextVote().currentVote == Vote.POSITIVE) {
                        R.drawable.ic_comment_like_empty
                    } else {
                        R.drawable.ic_comment_like_filled
                    }
                )
            }
        }
    }

    /**
     * Both containers report the stored comment and user ids. Only the third argument, "post" or
     * "replies", tells the callback which container was tapped.
     */
    private fun addBlockReportClickListener() {
        commentBlockContainer.setOnClickListener {
            onBlockOrReport.invoke(
                commentState.commentId,
                commentState.userId,
                "post"
            )
        }

        repliesBlockContainer.setOnClickListener {
            onBlockOrReport.invoke(
                commentState.commentId,
                commentState.userId,
                "replies"
            )
        }
    }

    /**
     * Sets the background from a drawable resource and returns the same view, so calls can be
     * chained.
     */
    fun View.setBackgroundDrawableExt(@DrawableRes drawableRes: Int): View =
        apply { background = ContextCompat.getDrawable(context, drawableRes) }
}
