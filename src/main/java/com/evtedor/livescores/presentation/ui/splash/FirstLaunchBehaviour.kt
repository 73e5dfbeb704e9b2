package com.evtedor.livescores.presentation.ui.splash

import com.evtedor.livescores.presentation.views.activities.OnBoardingView
import com.evtedor.livescores.presentation.views.activities.SplashContract

/** Where a first launch goes after the splash screen and after the onboarding. */
interface FirstLaunchBehaviour {
    fun doAfterSplashScreen(view: SplashContract.View)
    fun doAfterOnBoarding(view: OnBoardingView)
}
