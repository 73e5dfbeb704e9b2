package com.evtedor.livescores

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/** The clickable part of a text: runs handler on tap, drawn in color (when given), underlined or not. */
class ClickHandler(private val handler: () -> Unit, private val underlined: Boolean, @ColorInt private val color: Int?) : ClickableSpan() {
    override fun onClick(widget: View) = handler()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let { ds.color = it }
        ds.isUnderlineText = underlined
    }
}
