/*
 * Callback that hands a WebView instance to whoever implements it.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary;

import android.webkit.WebView;

public interface WebViewListener {
    void setWebView(WebView webView);
}
