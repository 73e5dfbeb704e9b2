/*
 * Renders a single reply by inflating layout_reply into itself and exposing its timestamp, body,
 * like, report and reply children through the properties that CommentContractView declares, so
 * that superclass can reach them.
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

/**
 * The constructor takes a LanguageHelper and an image loader instead of only the standard Context
 * and AttributeSet pair, so this view has to be built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor", "CutPasteId")
class ReplyView(context: Context, languageHelper: LanguageHelper, attrs: AttributeSet?, imageLoader: ImageUrlLoader) : CommentContractView(context, attrs, imageLoader, null, languageHelper) {

    // The layout must be inflated before the child views below are looked up
    init {
        inflate(context, R.layout.layout_reply, this)
    }

    /**
     * These fields are assigned only after the superclass constructor has returned, so until then
     * their getters yield null.
     */
    override val timeStamp: GoalTextView = findViewById(R.id.comment_timestamp)
    override val body: GoalTextView = findViewById(R.id.comment_body)
    override val likeCount: GoalTextView = findViewById(R.id.comment_like_count)
    override val likeButton: ImageView = findViewById(R.id.comment_like_button)
    override val likeContainer: View = findViewById(R.id.comment_like_container)
    override val commentBlockContainer: RelativeLayout = findViewById(R.id.comment_report_container)
    override val repliesBlockContainer: RelativeLayout = findViewById(R.id.comment_reply_report_container)
    override val replyButton: GoalTextView = findViewById(R.id.comment_reply_button)
}
