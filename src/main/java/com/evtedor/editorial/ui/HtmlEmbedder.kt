package com.evtedor.editorial.ui

import javax.inject.Inject

/**
 * Wraps an article body in a page for a WebView loaded with the base URL file:///android_asset/,
 * so the body is set in the app's font and scaled to the screen width.
 */
class HtmlEmbedder @Inject constructor() {
    fun embed(body: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>" +
            "@font-face{font-family:'TitilliumWeb';src:url('fonts/TitilliumWeb-Regular.ttf')}" +
            "body{font-family:'TitilliumWeb';margin:0;word-wrap:break-word}img,iframe{max-width:100%;height:auto}" +
            "</style></head><body>$body</body></html>"
}
