/*
 * Builds an OddFavDialogOtherFragment from the match, competition, sport and market arguments,
 * attaches its dismiss and notification callbacks, and shows it on the given FragmentManager under
 * a fixed tag. favOddStatusBlock is passed on as a function, not evaluated here.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import androidx.fragment.app.FragmentManager
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import javax.inject.Inject

class FavOddOtherDialogCreator @Inject constructor() {

    /**
     * Holds only the most recent fragment; each call to create replaces it.
     */
    private var fragment: OddFavDialogOtherFragment? = null

    fun create(childFragmentManager: FragmentManager,
               matchId: String,
               matchLocalName: String,
               competitionLocalName: String,
               competitionLocalId: String,
               sportType: SportType,
               item: BettingMarketModel,
               listener: FavOddOtherDialogDismissListener?,
               favOddStatusBlock: () -> FavOddOtherStatus,
               function: (() -> Unit)?) {

        fragment = OddFavDialogOtherFragment.newInstance(item,
                matchId,
                matchLocalName,
                competitionLocalName,
                competitionLocalId,
                sportType,
                favOddStatusBlock)

        // Both callbacks are set before show, so they are attached before the dialog is displayed.
        fragment?.setDismissCallback(listener)
        fragment?.setNotificationCallBack(function)
        fragment?.show(childFragmentManager, "OddFavDialogOtherFragment")
    }

}
