/*
 * Defines the MVP contract for the splash screen. The view offers callbacks for navigation and
 * readiness, and the presenter, bound to that view through BaseMvpPresenter, requests
 * preconfiguration, checks the pro account, answers an ad-provider check and skips.
 */
package com.evtedor.livescores.presentation.views.activities

import android.content.Context
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface SplashContract {
    interface View : MvpView {
        fun launchOnboarding()
        fun launchMainScreen()
        fun readyPreConfig()
        fun paymentControlSuccess()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun requestPreConfig(context: Context)
        abstract fun checkProAccount()
        abstract fun adProviderControl(): Boolean
        abstract fun skip()
    }
}
