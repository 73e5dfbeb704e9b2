package com.evtedor.android.view.tooltip.introductory

/** Told what the user does with an introductory tooltip. */
interface TooltipIntroductoryListener {
    fun onCloseTooltipIntroductory()

    fun onNextTooltipIntroductory()

    fun onStartedToShow()
}
