/*
 * The view half of the dialog's presenter pair: it receives whole market and selection lists, a
 * save or update mode, and the order to close.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow

interface OddFavDialogContract {
    interface View : MvpView {
        fun dismissView()
        fun setMarketOdds(data: List<SelectedFavMarketOddRow>)
        fun addSelectedOdd(data: List<SelectedFavOddRow>)
        fun removeSelectedOdd(data: List<SelectedFavOddRow>)
        fun showUpdateView()
        fun showSaveView()
    }
}
