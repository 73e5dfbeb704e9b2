/*
 * Builds a comment row by inflating layout_comment into itself and exposing its timestamp, body,
 * like, report and reply widgets through the properties that CommentContractView declares. The
 * image loader and language helper go up to that parent, with null as the fourth argument.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

@SuppressLint("ViewConstructor")
class CommentView(
    context: Context,
    languageHelper: LanguageHelper,
    attrs: AttributeSet?,
    imageLoader: ImageUrlLoader
) : CommentContractView(context, attrs, imageLoader, null, languageHelper) {

    init {
        // Kotlin runs init blocks and property initializers in declaration order. This inflate
        // must come first, or the findViewById lookups below would search an empty view.
        inflate(context, R.layout.layout_comment, this)
    }

    override val timeStamp: GoalTextView = findViewById(R.id.comment_timestamp)
    override val body: GoalTextView = findViewById(R.id.comment_body)
    override val likeCount: GoalTextView = findViewById(R.id.comment_like_count)
    override val likeButton: ImageView = findViewById(R.id.comment_like_button)
    override val likeContainer: View = findViewById(R.id.comment_like_container)
    override val commentBlockContainer: RelativeLayout = findViewById(R.id.comment_report_container)
    override val repliesBlockContainer: RelativeLayout = findViewById(R.id.comment_reply_report_container)
    override val replyButton: GoalTextView = findViewById(R.id.comment_reply_button)

}
