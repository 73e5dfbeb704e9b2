package com.evtedor.livescores.presentation.views.widget.momentum

import androidx.annotation.DrawableRes

/**
 * A marker on the momentum chart at [index]. [type]: 1 top text, 2 bottom text, 3 top (home) icon,
 * 4 bottom (away) icon, 5 highlighted top text such as the live minute.
 */
data class MomentumEventData(
    val type: Int,
    val period: Int,
    val index: Int,
    val contentText: String?,
    @DrawableRes val contentRes: Int?,
    val ishorizontalLine: Boolean = false,
    val hasNegativeMargin: Boolean? = null
) {
    val currentIndex get() = index
    val text get() = contentText
    val imageRes get() = contentRes
}
