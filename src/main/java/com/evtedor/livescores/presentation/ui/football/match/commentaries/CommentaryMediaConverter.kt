package com.evtedor.livescores.presentation.ui.football.match.commentaries

/** Wraps a commentary's embedded media (a tweet, a video frame) in a page the row's WebView loads. */
object CommentaryMediaConverter {

    @JvmStatic
    fun createHtmlTemplate(htmlContent: String): String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:0}iframe,img,video{max-width:100%}</style></head>" +
            "<body>$htmlContent</body></html>"
}
