/*
 * View contract of the my lineup screen, with loading and error states, spinner string entries,
 * the full formation item list and error logging.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup

import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupFormationItem
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface MyTeamLineupContract {

    interface View : MvpView {
        fun logError(error: Throwable?)
        fun setSpinnerData(spinnerData: ArrayList<String>)
        fun setAllFormation(myTeamLineupFormations: List<MyTeamLineupFormationItem>)
        fun showLoading()
        fun showError()
        fun hideLoading()
    }
}
