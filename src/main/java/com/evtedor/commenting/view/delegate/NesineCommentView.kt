/*
 * Concrete comment view that inflates a fixed layout into itself and binds each abstract child
 * view of NesineCommentContractView to a view found by id in that layout. The repository goes to
 * the parent, which uses it for the login check on like taps. The language helper is used once, to
 * set the reply label text.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.user.repository.UserRepository
import perform.goal.android.ui.main.GoalTextView

@SuppressLint("ViewConstructor")
class NesineCommentView(
    context: Context,
    attrs: AttributeSet?,
    userRepository: UserRepository,
    languageHelper: LanguageHelper
) : NesineCommentContractView(context, attrs, userRepository) {

    override val body: GoalTextView
    override val username: GoalTextView
    override val timeStamp: GoalTextView
    override val reply: GoalTextView
    override val likeCount: GoalTextView
    override val playNow: GoalTextView
    override val likeButton: ImageView
    override val nesineLogo: View
    override val likeContainer: View

    /**
     * Inflation has to come first: the findViewById calls search this view's children, which exist
     * only once the layout is attached. The properties are vals assigned here, so each one is set
     * exactly once.
     */
    init {
        inflate(context, R.layout.nesine_comment_view, this)

        body = findViewById<GoalTextView>(R.id.nesine_comment_tv_body)
        username = findViewById<GoalTextView>(R.id.nesine_comment_tv_username)
        timeStamp = findViewById<GoalTextView>(R.id.nesine_comment_tv_timestamp)
        reply = findViewById<GoalTextView>(R.id.nesine_comment_tv_replay)
        likeCount = findViewById<GoalTextView>(R.id.nesine_tv_like_counter)
        playNow = findViewById<GoalTextView>(R.id.nesine_comment_tv_play_now)
        likeButton = findViewById<ImageView>(R.id.nesine_comment_iv_like)
        nesineLogo = findViewById<View>(R.id.nesine_comment_iv_logo)
        likeContainer = findViewById<View>(R.id.nesine_comment_like_container)

        reply.text = languageHelper.getStrKey("reply_lower")
    }

}
