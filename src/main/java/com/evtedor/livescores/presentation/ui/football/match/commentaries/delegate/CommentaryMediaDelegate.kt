/*
 * Shows embedded media rows by loading their HTML into a WebView. The delegate matches
 * CommentaryMediaRow items, and each holder keeps one WebView, created on its first bind and
 * reused after that. Every bind loads the row's HTML through
 * CommentaryMediaConverter.createHtmlTemplate, then reattaches the WebView as the only child of
 * the binding root.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CommentaryMediaRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.commentaries.CommentaryMediaConverter
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryMediaRow

class CommentaryMediaDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is CommentaryMediaRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CommentaryMediaViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CommentaryMediaViewHolder).bind(items[position] as CommentaryMediaRow)
    }

    private class CommentaryMediaViewHolder(parent: ViewGroup) : BaseViewHolder<CommentaryMediaRow>(parent, R.layout.commentary_media_row) {

        private val binding = CommentaryMediaRowBinding.bind(itemView)
        private var webView: WebView? = null

        override fun bind(item: CommentaryMediaRow) {

            createWebView()

            loadWebView(item.htmlContent)

            // After the first bind, the reused WebView is already a child of root. Android throws
            // IllegalStateException when adding a view that already has a parent, so the root is
            // emptied first.
            binding.root.removeAllViews()
            binding.root.addView(webView)
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun createWebView() {
            // The null check means the WebView is created only once per holder. JavaScript and DOM
            // storage are turned on for the embedded content, while file and content access are
            // turned off. A plain WebViewClient keeps navigations inside the WebView instead of
            // handing them to another app.
            if (webView == null) {
                webView = WebView(context)
                webView?.settings?.domStorageEnabled = true
                webView?.settings?.javaScriptEnabled = true
                webView?.settings?.allowFileAccess = false
                webView?.settings?.allowContentAccess = false
                webView?.settings?.allowFileAccessFromFileURLs = false
                webView?.settings?.allowUniversalAccessFromFileURLs = false
                webView?.webChromeClient = WebChromeClient()
                webView?.webViewClient = WebViewClient()
            }
        }

        private fun loadWebView(htmlContent: String) {
            // The asset base URL lets relative references in the generated page resolve against
            // the app's assets. The null last argument supplies no history URL.
            webView?.loadDataWithBaseURL(
                ASSET_FILE_PATH,
                CommentaryMediaConverter.createHtmlTemplate(htmlContent),
                HTML_INPUT_TYPE,
                DEFAULT_ENCODING,
                null
            )
        }

        companion object {
            private const val ASSET_FILE_PATH = "file:///android_asset/"
            private const val HTML_INPUT_TYPE = "text/html"
            private const val DEFAULT_ENCODING = "utf-8"
        }
    }

}
