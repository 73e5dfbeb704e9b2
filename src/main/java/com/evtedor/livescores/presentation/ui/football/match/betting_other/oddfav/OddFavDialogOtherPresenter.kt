package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter

/**
 * Has no behaviour of its own, and its view type is Any.
 */
class OddFavDialogOtherPresenter : BaseMvpPresenter<Any>() {

}
