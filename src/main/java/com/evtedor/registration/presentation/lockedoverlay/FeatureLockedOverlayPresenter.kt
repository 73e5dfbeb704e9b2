/*
 * On attach, subscribes to UserLoginStatus and forwards each login or logout to the view. destroy
 * ends that observation before the base class is destroyed.
 */
package com.evtedor.registration.presentation.lockedoverlay

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.registration.action.UserLoginStatus
import javax.inject.Inject

/**
 * Shows the overlay while nobody is signed in and hides it once a user signs in.
 */
class FeatureLockedOverlayPresenter @Inject constructor(private val userLoginStatus: UserLoginStatus)
    : BaseMvpPresenter<FeatureLockedOverlayContract.View>(), FeatureLockedOverlayContract.Presenter {

    override fun attachView(view: FeatureLockedOverlayContract.View) {
        super.attachView(view)
        // Inside the lambdas, this.view is the presenter's view property, not the attachView
        // parameter.
        userLoginStatus.observe(
                onLogout = { performBounded { this.view.displayLoggedOut() } },
                onLogin = { performBounded { this.view.displayLoggedIn() } })
    }

    override fun destroy() {
        userLoginStatus.destroy()
        super.destroy()
    }
}
