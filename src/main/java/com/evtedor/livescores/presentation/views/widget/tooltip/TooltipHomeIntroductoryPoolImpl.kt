/*
 * Stores tooltip models in a fixed three-slot array, setting and reading each slot directly by
 * index.
 */
package com.evtedor.livescores.presentation.views.widget.tooltip

import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel

class TooltipHomeIntroductoryPoolImpl : TooltipHomeIntroductoryPool {
    /**
     * Slots start as null, and an index outside 0..2 throws ArrayIndexOutOfBoundsException on both
     * read and write.
     */
    private val markedViews = arrayOfNulls<TooltipIntroductoryModel>(3)

    override fun addTooltipIntroductoryModelByIndex(index: Int, model: TooltipIntroductoryModel) {
        markedViews[index] = model
    }

    override fun getTooltipIntroductoryModelByIndex(index: Int): TooltipIntroductoryModel? {
        return markedViews[index]
    }

    override fun getTooltipIntroductoryModelArraySize(): Int = markedViews.size
}
