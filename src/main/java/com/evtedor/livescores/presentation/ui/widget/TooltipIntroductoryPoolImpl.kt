/*
 * Keeps up to five tooltip models in fixed slots addressed by index. Slots start null until
 * filled.
 */
package com.evtedor.livescores.presentation.ui.widget

import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool

class TooltipIntroductoryPoolImpl : TooltipIntroductoryPool {

    private val markedViews = arrayOfNulls<TooltipIntroductoryModel>(5)

    /**
     * index must be 0 to 4. Writing to a filled slot replaces its model.
     */
    override fun addTooltipIntroductoryModelByIndex(index: Int, model: TooltipIntroductoryModel) {
        markedViews[index] = model
    }

    override fun getTooltipIntroductoryModelByIndex(index: Int): TooltipIntroductoryModel? = markedViews[index]

    override fun getTooltipIntroductoryModelArraySize(): Int = markedViews.size
}
