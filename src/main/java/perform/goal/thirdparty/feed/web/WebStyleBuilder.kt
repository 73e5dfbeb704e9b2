/*
 * Builds a CSS string: declareFont registers a font face loaded from the app's asset fonts folder
 * as name.ttf, useFont makes it the body font, and build returns the text without clearing it.
 */
package perform.goal.thirdparty.feed.web

class WebStyleBuilder {
    private val css = StringBuilder()

    fun clear(): WebStyleBuilder = apply { css.setLength(0) }

    fun declareFont(fontName: String): WebStyleBuilder = apply {
        css.append("@font-face { font-family: '").append(fontName)
                .append("'; src: url('file:///android_asset/fonts/").append(fontName).append(".ttf'); }\n")
    }

    fun useFont(fontName: String): WebStyleBuilder = apply {
        css.append("body { font-family: '").append(fontName).append("'; }\n")
    }

    fun build(): String = css.toString()
}
