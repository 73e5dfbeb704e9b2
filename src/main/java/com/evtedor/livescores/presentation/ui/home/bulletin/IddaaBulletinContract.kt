package com.evtedor.livescores.presentation.ui.home.bulletin

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface IddaaBulletinContract {

    interface View : MvpView {
        /** Passes the picked sport on to the bulletin page shown in the pager. */
        fun notifySelectedSportToChild(sportFilter: SportFilter)
    }
}
