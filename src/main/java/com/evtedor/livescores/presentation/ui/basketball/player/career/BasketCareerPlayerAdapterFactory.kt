/*
 * Keeps the injected PlayerTitleDelegateAdapter and LanguageHelper so callers supply only the team
 * click listener. Each create call returns a new adapter that reuses the same injected title
 * delegate.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career

import com.evtedor.android.adapter.player.PlayerTitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener

import javax.inject.Inject

class BasketCareerPlayerAdapterFactory @Inject constructor(
    private val playerTitleDelegateAdapter: PlayerTitleDelegateAdapter,
    private val languageHelper: LanguageHelper
) {
    fun create(basketTeamClickListener: BasketTeamClickListener): BasketCareerPlayerAdapter =
        BasketCareerPlayerAdapter(playerTitleDelegateAdapter, basketTeamClickListener, languageHelper)
}
