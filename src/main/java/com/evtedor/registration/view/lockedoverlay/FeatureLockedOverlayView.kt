/*
 * Shows an overlay with a title and registration and login buttons while the user is logged out,
 * and hides it once logged in, as the view half of a presenter contract. The presenter is attached
 * during init and controls visibility through displayLoggedIn and displayLoggedOut. Button clicks
 * are forwarded to the callback properties that the host assigns.
 */
package com.evtedor.registration.view.lockedoverlay

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.registration.R
import com.evtedor.registration.presentation.lockedoverlay.FeatureLockedOverlayContract

/**
 * The constructor also takes a presenter, so the inflater cannot build this view from XML; it must
 * be created in code, for example by the factory.
 */
@SuppressLint("ViewConstructor")
class FeatureLockedOverlayView(
        context: Context,
        attrs: AttributeSet,
        val presenter: FeatureLockedOverlayContract.Presenter
) : ConstraintLayout(context, attrs), FeatureLockedOverlayContract.View {

    /**
     * Each callback defaults to a no-op. The click listeners read these properties at click time,
     * so assigning them after construction still takes effect.
     */
    var onRegistrationClick = {}
    var onLoginClick = {}

    private val titleLabel: TextView
    private val registrationButton: View
    private val loginButton: View

    init {
        // The layout must be inflated before any findViewById call, or those lookups find no
        // children.
        inflate(context, R.layout.feature_locked_overlay, this)

        presenter.attachView(this)

        titleLabel = findViewById(R.id.title)
        applyFont(attrs)

        registrationButton = findViewById(R.id.register_button)
        registrationButton.setOnClickListener { onRegistrationClick() }

        loginButton = findViewById(R.id.login_button)
        loginButton.setOnClickListener { onLoginClick() }
    }

    override fun displayLoggedIn() {
        visibility = View.GONE
    }

    override fun displayLoggedOut() {
        visibility = View.VISIBLE
    }

    private fun applyFont(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FeatureLockedOverlayView)

        // getString returns null when the attribute is absent, which leaves the title empty.
        titleLabel.text = array.getString(R.styleable.FeatureLockedOverlayView_titleLabel)

        array.recycle()
    }
}
