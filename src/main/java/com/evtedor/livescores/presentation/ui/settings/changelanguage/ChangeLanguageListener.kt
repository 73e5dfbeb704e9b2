/*
 * Reports the language row the user picked, together with a Context the handler can use.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage

import android.content.Context
import com.evtedor.livescores.data.entities.shared.LanguageItem

/** A language row was picked. */
interface ChangeLanguageListener {
    fun selectLanguage(languageItem: LanguageItem, context: Context)
}
