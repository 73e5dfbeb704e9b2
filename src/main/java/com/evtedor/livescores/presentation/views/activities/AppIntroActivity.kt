/*
 * Shows an intro screen whose one button is labelled with a string from languageHelper. Tapping it
 * starts MainActivity, plays a slide transition chosen by the direction of the default locale, and
 * finishes this activity so it leaves the back stack. onCreate must set the layout and bind
 * introButton before initButton runs, because initButton writes to that view.
 */
package com.evtedor.livescores.presentation.views.activities

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.activaweb.matchendirect.R
import com.evtedor.livescores.MainActivity
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseActivity::class)
class AppIntroActivity : Hilt_AppIntroActivity() {
    private lateinit var introButton: GoalTextView
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_app_intro)
        introButton = findViewById<View>(R.id.activity_app_intro_button) as GoalTextView
        initButton()
    }

    private fun initButton() {
        introButton.text = languageHelper.getStrKey("activity_app_intro_button")
        introButton.setOnClickListener(View.OnClickListener { navigateToMainScreen() })
    }

    private fun navigateToMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        val currentLocale = Locale.getDefault()
        // Right-to-left locales get the back-in/back-out animation pair and all other locales get
        // the forward pair.
        if (RTLUtils.isRTL(currentLocale)) {
            overridePendingTransition(
                com.evtedor.livescores.ads.R.anim.activity_back_in,
                com.evtedor.livescores.ads.R.anim.activity_back_out
            )
        } else {
            overridePendingTransition(
                com.evtedor.livescores.ads.R.anim.activity_in,
                com.evtedor.livescores.ads.R.anim.activity_out
            )
        }
        finish()
    }
}
