/*
 * A ConstraintLayout card for an account conflict that inflates its own layout and offers
 * social-network and email sign-in choices. The show methods make the social container or the
 * email button visible. Callers assign the click callbacks and can reach the Facebook and Google
 * buttons through the public fields.
 */
package com.evtedor.registration.view.card.social

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.registration.R
import com.evtedor.user.social.SocialNetwork
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ConstraintLayout::class)
class ConflictingAccountsCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : Hilt_ConflictingAccountsCard(context, attrs) {

    private val socialContainer: LinearLayout
    private val emailButton: TextView

    var btnFb : ConstraintLayout
    var btnGoogle : ConstraintLayout

    init {
        inflate(context, R.layout.conflicting_accounts_card, this)
        socialContainer = findViewById(R.id.fr_conflict_social_container)
        emailButton = findViewById(R.id.email_button)

        btnFb = findViewById(R.id.fr_login_btn_facebook)
        btnGoogle = findViewById(R.id.fr_login_btn_google)

        // The lambda reads onEmailClick at click time, so a callback assigned after construction
        // still takes effect.
        emailButton.setOnClickListener { onEmailClick() }
    }

    fun showSocialNetworkProvider() {
        socialContainer.visibility = View.VISIBLE
    }

    fun showEmailProvider() {
        emailButton.visibility = View.VISIBLE
    }

    /**
     * Both callbacks default to no-ops, so clicks do nothing until a caller assigns them.
     */
    var onSocialClick: (SocialNetwork) -> Unit = {}
    var onEmailClick: () -> Unit = {}
}
