/*
 * Declares what a Formula 1 standings view accepts: replacing its list rows, showing or hiding a
 * loader, and setting the header's year labels.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface StandingsListContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun displayLoader()
        fun hideLoader()
        fun setHeaderYearText(years : List<String>)
    }
}
