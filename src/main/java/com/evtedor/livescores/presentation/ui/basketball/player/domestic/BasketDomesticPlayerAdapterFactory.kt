/*
 * Lets injection supply the shared PlayerTitleDelegateAdapter and LanguageHelper, while each
 * screen passes its own click listeners at creation time. Every create call returns a new
 * BasketDomesticPlayerAdapter, but all of them reuse the same injected title delegate instance.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic

import com.evtedor.android.adapter.player.PlayerTitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketCompetitionCLickListener
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import javax.inject.Inject

class BasketDomesticPlayerAdapterFactory @Inject constructor(
    private val playerTitleDelegateAdapter: PlayerTitleDelegateAdapter,
    private val languageHelper: LanguageHelper
){
    /**
     * Maps the listener arguments onto the adapter's named parameters. The competition listener
     * parameter is spelled differently here than in the adapter.
     */
    fun create(
        basketTeamClickListener: BasketTeamClickListener,
        basketCompetitionCLickListener: BasketCompetitionCLickListener,
    ) : BasketDomesticPlayerAdapter{
        return BasketDomesticPlayerAdapter(
            playerTitleDelegateAdapter = playerTitleDelegateAdapter,
            basketTeamClickListener = basketTeamClickListener,
            basketCompetitionClickListener = basketCompetitionCLickListener,
            languageHelper = languageHelper
        )
    }
}
