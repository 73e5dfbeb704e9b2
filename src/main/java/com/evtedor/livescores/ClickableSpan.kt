/*
 * Makes the first occurrence of a substring inside a TextView's current text tappable, styled by
 * ClickHandler with the given underline and color.
 */
package com.evtedor.livescores

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorInt

fun setClickable(textView: TextView, subString: String, handler: (() -> Unit), underlined: Boolean, @ColorInt color: Int?) {
    val stringToModify = textView.text
    val indexBegin = stringToModify.indexOf(subString)
    // The end index is exclusive: for the text "Read terms" and the substring "terms", begin 5
    // gives end 10.
    val indexEnd = indexBegin + subString.length
    val ss = SpannableString(stringToModify)
    ss.setSpan(ClickHandler(handler, underlined, color), indexBegin, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // LinkMovementMethod routes touches to the span; without it the span would receive no clicks.
    textView.linksClickable = true
    textView.isClickable = true
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = ss
}
