package com.evtedor.livescores.presentation.views.widget.tooltip

import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel

/** The views a screen marks for its introductory tooltips, by slot index, read back in order. */
interface TooltipIntroductoryPool {
    fun addTooltipIntroductoryModelByIndex(index: Int, model: TooltipIntroductoryModel)

    fun getTooltipIntroductoryModelByIndex(index: Int): TooltipIntroductoryModel?

    fun getTooltipIntroductoryModelArraySize(): Int
}
