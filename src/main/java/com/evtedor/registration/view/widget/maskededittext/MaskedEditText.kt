/*
 * Keeps raw, the typed digits, as the field's state. The Formatter watcher turns every edit into
 * digits with digitsOf, renders them through the mask with render, and puts the caret after the
 * last digit with caretAfter. The formatting flag stops the watcher's own replace from formatting
 * again. With an empty mask no watcher is added.
 */
package com.evtedor.registration.view.widget.maskededittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evtedor.registration.R

/**
 * A digit field typed into a mask: each '#' of the mask attribute takes one digit, other mask
 * characters are written in between, e.g. "(###) ### ## ##". With a placeholder attribute the
 * slots not yet filled show that character ("12----"); without one the text ends after the last
 * digit typed. getRawText gives the digits alone.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val mask: String
    private val placeholder: Char?
    private val slots: Int
    private var raw = ""
    private var formatting = false

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText, defStyleAttr, 0)
        try {
            mask = styled.getString(R.styleable.MaskedEditText_mask).orEmpty()
            placeholder = styled.getString(R.styleable.MaskedEditText_placeholder)?.firstOrNull()
        } finally {
            styled.recycle()
        }
        // Counts the '#' slots; digitsOf keeps at most this many digits.
        slots = mask.count { it == SLOT }
        if (mask.isNotEmpty()) {
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(Formatter())
        }
    }

    fun getRawText(): String? = if (mask.isEmpty()) text?.toString() else raw

    private fun render(digits: String): String {
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            // Without a placeholder, output stops at the first unfilled slot. Mask "(###) ###"
            // with "12" gives "(12"; with '-' as placeholder it gives "(12-) ---".
            if (next >= digits.length && placeholder == null) break
            if (c == SLOT) out.append(if (next < digits.length) digits[next++] else placeholder) else out.append(c)
        }
        return out.toString()
    }

    private fun digitsOf(text: String): String {
        // Digits inside the leading literal text are not user input: with mask "+90 ###", the text
        // "+90 5" yields "5".
        val literalPrefix = mask.takeWhile { it != SLOT }
        val body = if (text.startsWith(literalPrefix)) text.substring(literalPrefix.length) else text
        return body.filter { it.isDigit() }.take(slots)
    }

    private fun caretAfter(filled: Int): Int {
        // With nothing typed, the caret goes to the first slot, clamped to the text length.
        if (filled == 0) return mask.indexOf(SLOT).coerceAtLeast(0).coerceAtMost(length())
        var seen = 0
        // Otherwise the caret goes just past the slot holding the last digit, e.g. after "(123"
        // for three digits.
        mask.forEachIndexed { i, c -> if (c == SLOT && ++seen == filled) return (i + 1).coerceAtMost(length()) }
        return length()
    }

    private inner class Formatter : TextWatcher {
        private var before = ""
        private var start = 0

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            before = s.toString()
            this.start = start
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            if (formatting) return
            var digits = digitsOf(s.toString())
            // Deleting a mask character alone removes the digit before it.
            if (s.length < this.before.length && digits == raw && digits.isNotEmpty() && placeholder == null) {
                // The slot count before the deleted position picks the digit. Deleting the space
                // in "(123) 4" at index 5 gives 3 and removes '3'. A deletion before any slot
                // still removes the first digit.
                val at = mask.take(start).count { it == SLOT }.coerceIn(1, digits.length)
                digits = digits.removeRange(at - 1, at)
            }
            raw = digits
            formatting = true
            val shown = render(digits)
            // The replace re-enters this watcher, which returns at once because formatting is set.
            if (shown != s.toString()) s.replace(0, s.length, shown)
            setSelection(caretAfter(digits.length))
            formatting = false
        }
    }

    private companion object {
        const val SLOT = '#'
    }
}
