package com.evtedor.livescores.presentation.ui.splash

import com.evtedor.livescores.presentation.views.activities.OnBoardingView
import com.evtedor.livescores.presentation.views.activities.SplashContract

/** A first launch shows the onboarding (favourite teams), then the main screen. */
class MeDFirstLaunchBehaviour : FirstLaunchBehaviour {
    override fun doAfterSplashScreen(view: SplashContract.View) = view.launchOnboarding()

    override fun doAfterOnBoarding(view: OnBoardingView) = view.launchMainScreen()
}
