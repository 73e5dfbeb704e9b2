/*
 * A clickable span whose click does nothing; it only draws its text blue and underlined on top of
 * the default link style.
 */
package com.evtedor.registration.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class SetSpannableStringClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {}
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.BLUE
        ds.isUnderlineText = true
    }
}
