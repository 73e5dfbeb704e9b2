/*
 * Shows a card with a comments-count title and either a registration or a commenting button,
 * driven by a presenter through CommentingCardContract.View. populate asks the presenter for a
 * stream's count, viewEnteredScreen attaches the view, and detaching from the window destroys the
 * presenter. Clicks and login-state notifications go out through callback properties the host
 * sets. A registration click also logs the start of registration with the current eventOrigin.
 */
package com.evtedor.commenting.view.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.commenting.presentation.card.CommentingCardContract
import com.evtedor.dependency.commenting.R
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.user.data.StreamType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The constructor takes injected dependencies beyond context and attrs, so CommentingCardFactory
 * supplies them.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint(ConstraintLayout::class)
class CommentingCard constructor(
    context: Context,
    attrs: AttributeSet,
    private val presenter: CommentingCardContract.Presenter,
    private val logger: RegistrationEventsAnalyticsLogger,
    private val languageHelper: LanguageHelper
) : CommentingCardContract.View, Hilt_CommentingCard(context, attrs) {

    private val titleLabel: TextView
    private val registrationButton: View
    private val commentingButton: View

    var eventOrigin: EventOrigin = EventOrigin()

    var onRegistrationClick: () -> Unit = {}
    var onCommentingClick: () -> Unit = {}
    var onNotifyLogin: (Boolean) -> Unit = {}

    fun populate(uuid: String, streamType: StreamType) {
        presenter.getCommentsCount(uuid, streamType)
    }

    fun viewEnteredScreen() {
        presenter.attachView(this)
    }

    init {
        View.inflate(context, R.layout.commenting_card, this)
        titleLabel = this.findViewById(R.id.title)
        registrationButton = this.findViewById(R.id.registration_button)
        commentingButton = this.findViewById(R.id.commenting_button)

        registrationButton.apply {
            setOnClickListener {
                onRegistrationClick()
                logger.registrationProcessStarted(eventOrigin)
            }
        }

        commentingButton.apply {
            setOnClickListener {
                onCommentingClick()
            }
        }

        // Shows the title with an empty count until the presenter reports one.
        showCommentsCount("")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.destroy()
    }

    override fun showCommentingState() {
        // INVISIBLE rather than GONE keeps the hidden button's layout space, so the card does not
        // resize when the state switches.
        registrationButton.visibility = View.INVISIBLE
        commentingButton.visibility = View.VISIBLE
    }

    override fun showRegistrationState() {
        commentingButton.visibility = View.INVISIBLE
        registrationButton.visibility = View.VISIBLE
    }

    override fun showCommentsCount(count: String) {
        val title = String.format(languageHelper.getStrKey("all_comments"), count)
        titleLabel.text = title
    }

    override fun notifyCommentingState() {
        onNotifyLogin(true)
    }

    override fun notifyRegistrationState() {
        onNotifyLogin(false)
    }

    /**
     * Before either show method runs, the result depends on the layout's initial visibility of the
     * commenting button.
     */
    fun isCommentingState() = commentingButton.visibility == View.VISIBLE

    /**
     * Fills area with the visible part of whichever button is showing and returns whether any of
     * it is visible on screen.
     */
    fun getAvailableButtonVisibleRect(area: Rect) =
        if (isCommentingState()) commentingButton.getLocalVisibleRect(area)
        else registrationButton.getLocalVisibleRect(area)
}
