/*
 * Builds a comment and reply composer from an inflated layout with an input field, a post button,
 * a cross and a label. The view runs in one of two modes. startReply switches to REPLY and shows a
 * label naming the parent author. setCommentHint, which init also runs, resets to COMMENT with
 * empty text and no label. Each reset detaches the one-shot begin watcher before clearing the text
 * and attaches it again afterwards, so clearing the field does not itself log the begin event.
 * Posting hands the text to onPostButtonClickAction, clears the field, hides the keyboard and logs
 * a success event for the current mode.
 */
package com.evtedor.commenting.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.keyboard.KeyboardManager
import com.evtedor.commenting.data.CommentCreatorMode
import com.evtedor.dependency.commenting.R
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class CommentCreatorView @JvmOverloads constructor(context: Context,
                         attrs: AttributeSet? = null,
                         defStyleAttr: Int = 0) : Hilt_CommentCreatorView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var commentEventsAnalyticsLogger: CommentEventsAnalyticsLogger

    /**
     * This field and the next two views are assigned by the setup methods during init, before any
     * other member reads them.
     */
    private lateinit var input: EditText

    private lateinit var postButton: RelativeLayout

    private lateinit var postCommentButton: ImageView

    private lateinit var cross: View

    /**
     * Assigned in init, and shown only in REPLY mode.
     */
    private val label: TextView

    /**
     * Receives the raw input text, and is only invoked when that text is non-empty.
     */
    var onPostButtonClickAction: ((String) -> Unit)? = null

    var onCrossClickAction: (() -> Unit)? = null

    /**
     * Forwarded from the input's focus listener, which setCommentHint installs again on each call.
     */
    var onFocusChangeAction: ((hasFocus : Boolean) -> Unit)? = null

    private val activeColor: Int by lazy {ContextCompat.getColor(context, R.color.DesignColorDuel)}
    private val nonActiveColor: Int by lazy {ContextCompat.getColor(context, R.color.DesignColorGoalGreyDark)}

    /**
     * Passed unchanged to every begin and success analytics call.
     */
    var commentEvent: CommentEvent = CommentEvent.None

    /**
     * Decides whether the analytics calls use the comment or the reply variant.
     */
    private var mode: CommentCreatorMode = CommentCreatorMode.COMMENT

    // Sends the "begin" analytics event on the first edit, then removes itself
    private val textEventsChangeListener = object : TextWatcher {
        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            sendCommentBeginEvent()
            detachEventsTextWatcher()
        }

        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {}
    }

    init {

        // Inflation must come first, because every setup step looks its views up with
        // findViewById.
        View.inflate(context, R.layout.comment_creator_view_v2, this)

        label = findViewById(R.id.create_comment_label)

        // This step runs before setupInput and setCommentHint. The setText("") in setCommentHint
        // fires the input watcher, which tints postButton, so postButton must already be assigned.
        setupPostButton()

        setupInput()

        setupCross()

        setCommentHint()

    }

    /**
     * Besides switching mode and hint, this focuses the input and opens the keyboard, so the user
     * can type at once.
     */
    fun startReply(parentAuthor: String) {
        mode = CommentCreatorMode.REPLY

        setReplyHint(parentAuthor)

        startTypingMessage()

        attachEventsTextWatcher()
    }

    private fun setReplyHint(parentAuthor: String) {
        // Detached before the text is cleared, so the setText below does not count as the user
        // starting a reply.
        detachEventsTextWatcher()

        input.setText("")

        input.hint = languageHelper.getStrKey("reply_creator_hint")

        // The parent author's name is substituted into the localized label template.
        val parentAuthorLabel = String.format(languageHelper.getStrKey("comments_creator_parent_author_label"), parentAuthor)

        label.text = parentAuthorLabel

        label.visibility = View.VISIBLE

        cross.visibility = View.VISIBLE
    }

     fun setCommentHint() {
        detachEventsTextWatcher()

        // Text direction is recomputed from the current default locale on every reset, not only
        // once at init.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            input.layoutDirection = LAYOUT_DIRECTION_RTL
            input.textDirection = TEXT_DIRECTION_RTL
        } else {
            input.layoutDirection = LAYOUT_DIRECTION_LTR
            input.textDirection = TEXT_DIRECTION_LTR
        }
        mode = CommentCreatorMode.COMMENT

        input.setText("")

        input.hint = languageHelper.getStrKey("comments_creator_hint")

        label.text = ""

        label.visibility = View.GONE

        cross.visibility = View.GONE

        input.setOnFocusChangeListener { v, hasFocus ->
            if (onFocusChangeAction != null) {
                onFocusChangeAction!!.invoke(hasFocus)
            }
        }

        // Attached again so the next edit logs exactly one begin event for COMMENT mode.
        attachEventsTextWatcher()
    }

    private fun setupPostButton() {
        postButton = findViewById(R.id.comment_creator_send_btn_container)

        postCommentButton = findViewById(R.id.post_comment_button)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            // A scaleX of -1 mirrors the whole button container horizontally for right-to-left
            // locales.
            postButton.scaleX = -1f
        } else {
            postButton.scaleX = +1f
        }

        postButton.setOnClickListener {
            // Empty input does nothing, so no callback fires, the field is not cleared and no
            // event is logged.
            if (input.text.isNotEmpty()) {
                if (onPostButtonClickAction != null) {
                    onPostButtonClickAction!!.invoke(input.text.toString())
                }
                    // Mode is not reset here, so after posting in reply mode, later posts still
                    // log reply success.
                    input.setText("")
                    hideKeyboard()
               sendCommentSuccessEvent()
            }
        }
    }

    private fun setupInput() {
        input = findViewById(R.id.create_comment_text)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            input.layoutDirection = LAYOUT_DIRECTION_RTL
            input.textDirection = TEXT_DIRECTION_RTL
        } else {
            input.layoutDirection = LAYOUT_DIRECTION_LTR
            input.textDirection = TEXT_DIRECTION_LTR
        }
        input.addTextChangedListener(object :  TextWatcher {
            override fun afterTextChanged(sequence: Editable) {
                // The background is set again on every change and mutated before tinting. This
                // keeps the tint from reaching other users of the same drawable. Empty text gets
                // the inactive colour, any other text gets a fixed colour.
                when {
                    sequence.isEmpty() -> {
                        postButton.setBackgroundResource(R.drawable.new_radius_comment_button)
                        postButton.background?.mutate()?.setTint(nonActiveColor)
                    }
                    sequence.isNotEmpty() -> {
                        postButton.setBackgroundResource(R.drawable.new_radius_comment_button)
                        postButton.background?.mutate()?.setTint(Color.parseColor("#3866B0"))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })


    }


    private fun setupCross() {
        cross = findViewById(R.id.create_comment_cross)
        // The cross only notifies the owner and hides the keyboard. Returning to COMMENT mode is
        // left to whoever handles onCrossClickAction.
        cross.setOnClickListener {
            if (onCrossClickAction != null) {
                onCrossClickAction!!.invoke()
            }

            hideKeyboard()
        }
    }

    private fun startTypingMessage() {
        input.requestFocus()

        keyboardManager.showKeyboard(input)
    }

    fun hideKeyboard() {
        input.clearFocus()

        keyboardManager.hideKeyboard(input)
    }

    private fun attachEventsTextWatcher() {
        // Both callers detach first, so the same watcher is never registered twice.
        input.addTextChangedListener(textEventsChangeListener)
    }

    private fun detachEventsTextWatcher() {
        input.removeTextChangedListener(textEventsChangeListener)
    }

    private fun sendCommentSuccessEvent() {
        when (mode) {
            CommentCreatorMode.COMMENT -> commentEventsAnalyticsLogger.commentSuccess(commentEvent)
            CommentCreatorMode.REPLY -> commentEventsAnalyticsLogger.replySuccess(commentEvent)
        }
    }

    private fun sendCommentBeginEvent() {
        when (mode) {
            CommentCreatorMode.COMMENT -> commentEventsAnalyticsLogger.commentBegin(commentEvent)
            CommentCreatorMode.REPLY -> commentEventsAnalyticsLogger.replyBegin(commentEvent)
        }
    }
}
