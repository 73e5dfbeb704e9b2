package com.evtedor.livescores.presentation.views.widget.htmlformat

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.util.regex.Pattern

/**
 * Shows html in the TextView, with the app's own deep links (deeplinkSchema://...) made links as
 * well. Paragraphs are spaced apart unless spacedParagraphs is false.
 */
fun TextView.setHtmlWithParser(html: String?, deeplinkSchema: String?, spacedParagraphs: Boolean = true) {
    text = HtmlCompat.fromHtml(html.orEmpty(),
        if (spacedParagraphs) HtmlCompat.FROM_HTML_MODE_LEGACY else HtmlCompat.FROM_HTML_MODE_COMPACT)
    if (!deeplinkSchema.isNullOrEmpty()) Linkify.addLinks(this, Pattern.compile(Pattern.quote(deeplinkSchema) + "://\\S+"), null)
}

/** Makes every link of the text call onClick with its URL instead of opening it. */
fun TextView.handleUrlClicks(onClick: (String) -> Unit) {
    val spannable = SpannableStringBuilder(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(span.url)
        }, start, end, flags)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
