/*
 * Creates a new BasketClubPlayerAdapter per call. Unlike the career factory, it takes both the
 * click listener and the LanguageHelper from the caller instead of injecting them.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener

import javax.inject.Inject

class BasketClubPlayerAdapterFactory @Inject constructor() {
    fun create(basketTeamClickListener: BasketTeamClickListener, languageHelper: LanguageHelper): BasketClubPlayerAdapter {
        return BasketClubPlayerAdapter(basketTeamClickListener, languageHelper)
    }
}
