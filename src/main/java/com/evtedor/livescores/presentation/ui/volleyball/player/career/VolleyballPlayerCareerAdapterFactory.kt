/*
 * Creates career adapters with the injected LanguageHelper, so callers pass only the screen's team
 * click listener and category listener. Each call returns a new adapter.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.VolleyTeamClickListener

import javax.inject.Inject

class VolleyballPlayerCareerAdapterFactory @Inject constructor(private val languageHelper: LanguageHelper) {

    fun create(teamClickListener: VolleyTeamClickListener,
               categoryListener: VolleyballPlayerCareerCategoryListener): VolleyballPlayerCareerAdapter {

        return VolleyballPlayerCareerAdapter(teamClickListener, categoryListener, languageHelper)
    }

}
