/*
 * Declares what the odd-favourite dialog's view must do for its presenter: close itself, list
 * market odds, add or remove selected odds, and show either the update view or the save view.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd.SelectedFavMarketOddMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow

interface OddFavDialogMedContract {

    interface View : MvpView {
        fun dismissView()
        fun setMarketOdds(matchOdds: List<SelectedFavMarketOddMedRow>)
        fun addSelectedOdd(selectedOdds: List<SelectedFavOddMedRow>)
        fun removeSelectedOdd(selectedOdds: List<SelectedFavOddMedRow>)
        fun showUpdateView()
        fun showSaveView()
    }
}
