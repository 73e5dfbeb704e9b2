/*
 * A card view that shows a match's comment count and, below it, a logged-in or logged-out
 * sub-card, driven by a presenter through the CommentsSummaryCardContract.View callbacks. bindData
 * asks the presenter for the count, onResume attaches this view and onPause calls destroy. The
 * count is stored as state so the current sub-card gets the first-comment or join-the-discussion
 * message whether it arrives before or after the count. Clicks anywhere on the card go to
 * onLoggedInClick or onLoggedOutClick, depending on which sub-card was shown last.
 */
package com.evtedor.commenting.view.delegate.summary

import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evtedor.commenting.data.summary.CommentSummaryCardState
import com.evtedor.commenting.presentation.summary.delegate.CommentsSummaryCardContract
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.user.data.StreamType
import com.evtedor.user.data.UserData
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

@SuppressLint("ViewConstructor")
@AndroidEntryPoint(ConstraintLayout::class)
class CommentSummaryCard(
    context: Context,
    attr: AttributeSet?,
    private val presenter: CommentsSummaryCardContract.Presenter,
    private val imageUrlLoader: ImageUrlLoader,
    private val languageHelper: LanguageHelper
) : Hilt_CommentSummaryCard(context, attr), CommentsSummaryCardContract.View {

    private val commentCountText: TextView
    private val commentStateContainer: FrameLayout
    /**
     * Null until updateCommentsCount runs; while null, updateSubCardMessage does nothing, so this
     * class sets no body message on a sub-card shown before the count.
     */
    private var state: CommentSummaryCardState? = null
    private var summarySubCard: CommentSummarySubCard? = null

    /**
     * Default no-ops, so a click before the owner assigns them does nothing. They are read at
     * click time, so reassigning after a display call still takes effect.
     */
    var onLoggedInClick: () -> Unit = {}
    var onLoggedOutClick: () -> Unit = {}

    init {
        inflate(context, R.layout.commenting_card_holder, this)
        commentCountText = findViewById(R.id.comment_summary_comments_count)
        commentStateContainer = findViewById(R.id.comment_summary_state_container)
    }

    override fun updateCommentsCount(count: Int) {
        // The count is passed to format as a string, so a count of 3 fills the template's
        // placeholder with "3".
        commentCountText.text = languageHelper.getStrKey("comments_number").format("$count")
        state = CommentSummaryCardState(count)
        // Re-applies the message so a sub-card already shown is updated when the count arrives or
        // changes.
        updateSubCardMessage()
    }

    override fun displayLoggedIn(userData: UserData) {
        val view = CommentSummaryLoggedInView(context, imageUrlLoader, languageHelper)
        summarySubCard = view

        updateSubCardMessage()
        view.populate(userData)

        // Each display call replaces the card's single click listener, so only the most recent
        // state's callback fires.
        setOnClickListener { onLoggedInClick.invoke() }
        exchangeContainers(view)
    }

    override fun displayLoggedOut() {
        val view = CommentSummaryLoggedOutView(context, languageHelper)
        summarySubCard = view

        updateSubCardMessage()
        setOnClickListener { onLoggedOutClick.invoke() }
        exchangeContainers(view)
    }

    /**
     * Only forwards the uuid and stream type; the card shows a count only when updateCommentsCount
     * is called on it.
     */
    fun bindData(uuid: String, streamType: StreamType) = presenter.retrieveCommentsCount(uuid, streamType)

    fun onResume() = presenter.attachView(this)

    fun onPause() = presenter.destroy()

    private fun updateSubCardMessage() {
        state?.let {
            // A zero count selects the first-comment prompt; any other value, including a negative
            // one, selects join-the-discussion.
            if (it.commentCount == 0) {
                summarySubCard?.displayFirstCommentMessage()
            } else {

                summarySubCard?.displayJoinDiscussionMessage()
            }
        }
    }

    private fun exchangeContainers(view: View) {
        // The container holds at most one sub-card; clearing first stops the logged-in and
        // logged-out views stacking when the state switches.
        commentStateContainer.removeAllViews()
        commentStateContainer.addView(view)
        invalidate()
    }
}
