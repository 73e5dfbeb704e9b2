package com.evtedor.livescores.presentation.views.activities

/** An onboarding screen, which leaves for the main screen when the first-launch flow ends. */
interface OnBoardingView {
    fun launchMainScreen()
}
