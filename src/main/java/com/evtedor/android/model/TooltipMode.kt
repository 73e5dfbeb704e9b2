/*
 * Two modes, TOP and BOTTOM, that a tooltip can take.
 */
package com.evtedor.android.model

enum class TooltipMode {
    TOP,
    BOTTOM
}
