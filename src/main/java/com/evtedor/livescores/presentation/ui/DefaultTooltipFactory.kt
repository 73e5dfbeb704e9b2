/*
 * Builds the tooltip view shown after a registration, with its text taken from the language
 * helper.
 */
package com.evtedor.livescores.presentation.ui

import android.content.Context
import android.view.View
import com.evtedor.android.ui.TooltipFactory
import com.evtedor.android.view.tooltip.SimpleTooltipMessage
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject

class DefaultTooltipFactory @Inject constructor(private val languageHelper: LanguageHelper) : TooltipFactory {

    /**
     * The string under the "register" key and the user name go to setMessage as its two arguments.
     */
    override fun createRegistrationSuccessfulContainer(context: Context, user: String): View =
            SimpleTooltipMessage(context).apply { setMessage(languageHelper.getStrKey("register"), user) }
}
