/*
 * Defines an overlay View that is told whether a user is signed in, and a Presenter with no
 * methods beyond MvpPresenter.
 */
package com.evtedor.registration.presentation.lockedoverlay

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface FeatureLockedOverlayContract {

    interface View : MvpView {
        fun displayLoggedIn()
        fun displayLoggedOut()
    }

    interface Presenter : MvpPresenter<View>
}
