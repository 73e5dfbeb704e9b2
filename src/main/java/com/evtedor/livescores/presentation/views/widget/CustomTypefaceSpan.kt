package com.evtedor.livescores.presentation.views.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span in a given font, keeping the bold and italic the text already has where the font lacks
 * them.
 */
class CustomTypefaceSpan(family: String, typeface: Typeface) : TypefaceSpan(family) {

    private val font = typeface

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val missing = (paint.typeface?.style ?: 0) and font.style.inv()
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = font
    }
}
