/*
 * Turns one model into the list of rows an adapter shows, using LanguageHelper.
 */
package com.evtedor.android.adapter

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface DisplayableItemFactory<Model> {
    fun create(model: Model, languageHelper: LanguageHelper) : List<DisplayableItem>
}
