/*
 * Sub-card for a logged-in user: it shows the avatar through the ImageUrlLoader, a localized
 * "logged in as" line whose name part is bold and coloured, and a body message that
 * CommentSummaryCard picks. The colour and bold spans are built once in init and applied on each
 * populate call. populate writes the user text and avatar, while the two display methods write
 * only the body text, so they can be called in any order.
 */
package com.evtedor.commenting.view.delegate.summary

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.data.UserData
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

@SuppressLint("ViewConstructor")
class CommentSummaryLoggedInView(
    context: Context,
    private val imageUrlLoader: ImageUrlLoader,
    private val languageHelper: LanguageHelper
) : ConstraintLayout(context),
    CommentSummarySubCard {

    private val avatarImage: ImageView
    private val bodyText: TextView
    private val userText: TextView

    /**
     * Created once in init and applied to a new SpannableStringBuilder on every populate call.
     */
    private val colorSpan: ForegroundColorSpan
    private val boldTypeFaceSpan: CustomTypefaceSpan

    init {
        inflate(context, R.layout.comment_card_logged_in, this)

        avatarImage = findViewById(R.id.comment_summary_image)
        bodyText = findViewById(R.id.comment_summary_body)
        userText = findViewById(R.id.comment_summary_user)

        // getColor resolves the resource to a single colour int for the span.
        val colorStateList = ContextCompat.getColor(
            context,
            R.color.DesignColorLogout
        )
        colorSpan = ForegroundColorSpan(colorStateList)
        val boldTypeface = Utils.getFont(context, context.getString(R.string.font_bold))
        boldTypeFaceSpan = CustomTypefaceSpan("", boldTypeface)
    }

    fun populate(data: UserData) {
        userText.text = prepareSpannedUserMessage(data)
        imageUrlLoader.load(context, data.avatarUrl, avatarImage)
    }

    override fun displayJoinDiscussionMessage() {
        bodyText.text = languageHelper.getStrKey("comments_join_the_discussion")
    }

    override fun displayFirstCommentMessage() {
        bodyText.text = languageHelper.getStrKey("comments_be_the_first_to_comment")
    }

    // Styles the trailing user name of the message in bold and the logout colour
    private fun prepareSpannedUserMessage(data: UserData): CharSequence {
        // A null name becomes an empty string before it fills the template.
        val message = languageHelper.getStrKey("comments_you_are_logged_in_as").format(data.name.orEmpty())
        // Assumes the name ends the formatted message, so the span starts at message length minus
        // name length. A 16-character message ending in "Ann" gives the range 13 to 16, covering
        // "Ann". With a null name, start equals length and the span is empty.
        val boldTypeFaceLength = message.length - (data.name?.length ?: 0)
        val totalLength = message.length
        val spannableString = SpannableStringBuilder(message)
        // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the range also takes the
        // bold and colour styling.
        spannableString.setSpan(boldTypeFaceSpan, boldTypeFaceLength, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(colorSpan, boldTypeFaceLength, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
