/*
 * Builds a new OddFavDialogMedFragment from the match, competition and market data on each call.
 * It attaches the dismiss and notification callbacks and then shows the fragment in the given
 * child fragment manager under a fixed tag.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import androidx.fragment.app.FragmentManager

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel

import javax.inject.Inject

class FavOddMedDialogCreator @Inject constructor() {
    /**
     * Holds only the most recently created dialog; each create call replaces it.
     */
    private var fragment: OddFavDialogMedFragment? = null
    fun create(
            childFragmentManager: FragmentManager,
            matchId: String,
            matchLocalName: String,
            competitionLocalName: String,
            competitionLocalId: String,
            sportType: SportType,
            item: BettingMarketModel,
            listener: FavOddMedDialogDismissListener?,
            favOddStatusBlock: () -> FavOddMedStatus,
            notificationCallback : (() -> Unit)?= null
    ) {
        fragment = OddFavDialogMedFragment.newInstance(item, matchId, matchLocalName, competitionLocalName, competitionLocalId, sportType, favOddStatusBlock)
        fragment?.setDismissCallback(listener)
        fragment?.setNotificationCallBack(notificationCallback)
        // The callbacks are set before show, so they are attached before the dialog is displayed.
        fragment?.show(childFragmentManager, "OddFavDialogMedFragment")
    }
}
