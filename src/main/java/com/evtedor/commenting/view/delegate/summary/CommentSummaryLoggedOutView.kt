/*
 * Sub-card for a logged-out user. It inflates its layout and shows one of two localized prompts in
 * its body text when CommentSummaryCard reports whether the comment count is zero. It has no click
 * handling of its own; the parent card sets the listener.
 */
package com.evtedor.commenting.view.delegate.summary

import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.widget.TextView
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper

@AndroidEntryPoint(ConstraintLayout::class)
class CommentSummaryLoggedOutView(
    context: Context,
    private val languageHelper: LanguageHelper
) : Hilt_CommentSummaryLoggedOutView(context), CommentSummarySubCard {

    private val bodyText: TextView

    init {
        inflate(context, R.layout.comment_card_logged_out, this)
        bodyText = findViewById(R.id.comment_summary_body)
    }

    override fun displayFirstCommentMessage() {
        bodyText.text = languageHelper.getStrKey("comments_be_the_first_to_comment")
    }

    override fun displayJoinDiscussionMessage() {
        bodyText.text = languageHelper.getStrKey("comments_join_the_discussion")
    }
}
