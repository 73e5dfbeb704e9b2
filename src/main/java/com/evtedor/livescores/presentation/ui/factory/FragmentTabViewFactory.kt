/*
 * Builds the custom view for each tab of a tab strip from its title and live state. createTabView
 * compares the title with the localized forum, predictor and atmosphere strings. If the matching
 * page has not been displayed yet according to viewTypeDisplay, it inflates an icon layout with a
 * "new" badge. Every other tab gets a plain text layout, which can show a blinking live indicator.
 * The alphaAnimation field is shared across calls and holds only the animation from the most
 * recent live tab.
 */
package com.evtedor.livescores.presentation.ui.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.databinding.CustomTabPaperIconBinding
import com.evtedor.livescores.databinding.NewCustomTabPaperBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.FragmentTabView
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay

class FragmentTabViewFactory(
        private val context: Context,
        private val viewTypeDisplay: ViewTypeDisplay,
        private val languageHelper: LanguageHelper
) : FragmentTabView {

    /**
     * Each live tab built replaces this reference, so earlier indicators keep their running
     * animation but are no longer reachable through it.
     */
    private var alphaAnimation: AlphaAnimation? = null

    /**
     * The branches are checked in order and the titles must match exactly. For example, the forum
     * title with isForumPageDisplayed false gives the badge layout, but with it true the title
     * falls to the text tab. isLive is ignored whenever the badge layout is chosen.
     */
    override fun createTabView(title: String, isLive: Boolean) = when {
        // Forum tab
        title == context.getString(R.string.forum)
            && !viewTypeDisplay.isForumPageDisplayed ->
                getTextIconTabView(title)

        // Predictor tab
        title == context.getString(R.string.predictor_lower)
            && !viewTypeDisplay.isPredictorPageDisplayed ->
                getTextIconTabView(title)

        // Atmosphere tab
        title == context.getString(R.string.atmosphere_tab)
            && !viewTypeDisplay.isAtmospherePageDisplayed ->
                getTextIconTabView(title)
        else -> getTextTabView(title, isLive)
    }

    private fun getTextTabView(
        title: String,
        isLive: Boolean
    ) = NewCustomTabPaperBinding.inflate(LayoutInflater.from(context)).let {
        it.titleTab.text = title

        // Only live tabs start the blinking animation; non-live tabs hide the indicator so no
        // space or icon is shown.
        if (isLive) {
            it.tabLiveIndicator.isVisible = true
            initLivePointsTimer(it.tabLiveIndicator)
        } else {
            it.tabLiveIndicator.isVisible = false
        }

        // A color state list is used instead of a single color, so the title color can follow the
        // tab's view state.
        it.titleTab.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.custom_tab
            )
        )

        it.root
    }

    private fun getTextIconTabView(
        title: String
    ) = CustomTabPaperIconBinding.inflate(LayoutInflater.from(context)).let {
        it.gtvCustomTabPaperIconTitle.text = title
        // The badge text is looked up through LanguageHelper by the key "new_lower", not from an
        // Android string resource.
        it.gtvCustomTabPaperIconStar.text = languageHelper.getStrKey("new_lower")
        it.gtvCustomTabPaperIconTitle.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.custom_tab
            )
        )

        it.root
    }

    private fun initLivePointsTimer(indicatorView: ImageView) {
        indicatorView.visibility = View.VISIBLE
        // The alpha animates from 0 to 1 over 500 ms and then reverses without end, so one full
        // fade-in and fade-out cycle takes 1000 ms.
        alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation!!.duration = 500
        alphaAnimation!!.repeatCount = Animation.INFINITE
        alphaAnimation!!.repeatMode = Animation.REVERSE

        indicatorView.startAnimation(alphaAnimation)
    }
}
