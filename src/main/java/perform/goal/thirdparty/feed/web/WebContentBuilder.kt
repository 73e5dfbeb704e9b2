/*
 * Builds an HTML string by appending fragments to one buffer through chained calls that return the
 * same builder. paragraph opens a tag and records its closing tag in openTags, and build appends
 * those closings in reverse order before returning the markup. build clears openTags but keeps the
 * text, so an instance must be cleared before it is reused.
 */
package perform.goal.thirdparty.feed.web

class WebContentBuilder {
    private val html = StringBuilder()
    private val openTags = ArrayList<String>()

    fun clear(): WebContentBuilder = apply {
        html.setLength(0)
        openTags.clear()
    }

    fun style(css: String): WebContentBuilder = apply { html.append("<style>").append(css).append("</style>") }

    fun divider(color: String): WebContentBuilder = apply { html.append("<hr style=\"border: 0; height: 1px; background: ").append(color).append(";\"/>") }

    fun paragraph(lineHeight: String? = null): WebContentBuilder = apply {
        html.append(if (lineHeight == null) "<p>" else "<p style=\"line-height: $lineHeight;\">")
        openTags.add("</p>")
    }

    /**
     * Runs block on this same builder between the opening and closing font tags, so whatever block
     * appends is nested inside them; block's return value is ignored.
     */
    fun font(size: String, block: WebContentBuilder.() -> WebContentBuilder): WebContentBuilder = apply {
        html.append("<font size=\"").append(size).append("\">")
        block()
        html.append("</font>")
    }

    fun bold(text: () -> String): WebContentBuilder = apply { html.append("<b>").append(text()).append("</b>") }

    fun italics(text: () -> String): WebContentBuilder = apply { html.append("<i>").append(text()).append("</i>") }

    fun content(text: () -> String): WebContentBuilder = apply { html.append(text()) }

    fun build(): String {
        // Closes the most recently opened paragraph first; two paragraph calls end the output with
        // two closing p tags.
        openTags.asReversed().forEach { html.append(it) }
        openTags.clear()
        return html.toString()
    }
}
