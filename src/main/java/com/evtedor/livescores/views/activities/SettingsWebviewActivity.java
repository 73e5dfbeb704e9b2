/*
 * Shows one legal or information page in a WebView, chosen by the string extra mode. Modes 1 to 12
 * map to fixed addresses, and 1 to 3 insert the device language into the path. Mode 13 loads a URL
 * from another extra only if its scheme is http or https. Any other mode closes the activity, and
 * leaving with back plays a custom exit animation.
 */
package com.evtedor.livescores.views.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.utils.LocaleUtils;

public class SettingsWebviewActivity extends AppCompatActivity {
    private WebView webView;
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_webview);

        if (getIntent() != null) {
            mode = getIntent().getStringExtra("mode");
            webView = (WebView) findViewById(R.id.activity_settings_webview_wv);
            // DOM storage and JavaScript are enabled before any page loads so the pages' scripts
            // and web storage work.
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            // With a WebViewClient set, links the page follows load inside this WebView instead of
            // being handed to another app.
            webView.setWebViewClient(new WebViewClient());
            switch (mode) {
                // The language code goes into the path: if LocaleUtils.getLanguage() returns fr,
                // the page path is /fr/legal/terms-conditions.
                case "1": {
                    webView.loadUrl("http://www.news-portal.example/" + LocaleUtils.getLanguage() + "/legal/terms-conditions");
                    break;
                }
                case "2": {
                    webView.loadUrl("http://www.news-portal.example/" + LocaleUtils.getLanguage() + "/legal/privacy-policy");
                    break;
                }
                case "3": {
                    webView.loadUrl("http://www.news-portal.example/" + LocaleUtils.getLanguage() + "/legal/licences");
                    break;
                }
                case "4": {
                    webView.loadUrl("http://m.football-site.example/cookies.asp");
                    break;
                }
                case "5": {
                    webView.loadUrl("http://m.football-site.example/policies.asp");
                    break;
                }
                case "6": {
                    webView.loadUrl("http://m.football-site.example/colofon.asp");
                    break;
                }
                case "7": {
                    webView.loadUrl("http://uk.stats-site.example/terms/");
                    break;
                }
                // Modes 7, 8 and 9 load the same page.
                case "8": {
                    webView.loadUrl("http://uk.stats-site.example/terms/");
                    break;
                }
                case "9": {
                    webView.loadUrl("http://uk.stats-site.example/terms/");
                    break;
                }
                case "10": {
                    webView.loadUrl("http://www.livescore-app.example/mobile-conditions-generales/");
                    break;
                }
                case "11": {
                    webView.loadUrl("http://www.livescore-app.example/mobile-politique-de-confidentialite/");
                    break;
                }
                case "12": {
                    webView.loadUrl("http://www.livescore-app.example/mobile-licenses/");
                    break;
                }
                case "13": {
                    String betclicUrl = getIntent().getStringExtra("betclic");
                    // The scheme check keeps non-web schemes from reaching loadUrl. A rejected URL
                    // leaves the WebView blank with the activity still open, and the analytics
                    // event is logged only when a page is loaded.
                    if (betclicUrl != null && isWebUrl(betclicUrl)) {
                        AnalyticsLogger.logEvent("Odds", "Selection");
                        webView.loadUrl(betclicUrl);
                    }
                    break;
                }
                default:
                    finish();
                    break;
            }
        } else
            finish();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has normally finished the activity, so the animation
        // applies to this exit.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    private static boolean isWebUrl(String url) {
        // The URL is trimmed first so leading spaces don't hide the scheme. A URL without a scheme
        // parses to null, which equalsIgnoreCase rejects, while HTTPS in any letter case passes.
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
