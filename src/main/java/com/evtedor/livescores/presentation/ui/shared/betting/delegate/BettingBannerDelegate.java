/*
 * An adapter delegate claims BettingBannerRow items in a DisplayableItem list and shows each in a
 * holder backed by a WebView. The holder configures its WebView once, when it is built:
 * JavaScript, DOM storage, a chrome client and a navigation client. bind then loads the row's
 * bannerLink the first time it gets a non-empty link. Navigation inside the banner is turned into
 * an external ACTION_VIEW intent instead of loading in the WebView. On the request-based callback,
 * a navigation without a user gesture still loads in place.
 */
package com.evtedor.livescores.presentation.ui.shared.betting.delegate;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerRow;
import com.evtedor.livescores.utils.StringUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

public class BettingBannerDelegate extends AdapterDelegate<List<DisplayableItem>> {

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BettingBannerViewHolder(parent);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        DisplayableItem item = items.get(position);
        // Only BettingBannerRow items use this delegate. Other row types fall through to other
        // delegates.
        return item instanceof BettingBannerRow;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // Passes the raw item on; isForViewType has already matched this position to a
        // BettingBannerRow.
        holder.bind(items.get(position));
    }

    // Logged start of an activity; nothing happens for a null intent
    private static void startActivityCompat(Context context, Intent intent, Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/core/content/ContextCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        ContextCompat.startActivity(context, intent, options);
    }

    private class BettingBannerViewHolder extends BaseViewHolder<BettingBannerRow> {

        /**
         * Set after the first successful load and never reset. Later binds of the same holder,
         * including after recycling, skip loadUrl.
         */
        boolean loaded;
        private WebView bettingBannerView;

        BettingBannerViewHolder(ViewGroup parent) {
            super(parent, R.layout.betting_banner_top);
            loaded = false;
            bettingBannerView = itemView.findViewById(R.id.betting_banner_webview);
            // Must run after findViewById, because it configures bettingBannerView.
            initBettingBanner();
        }

        @Override
        public void bind(BettingBannerRow bettingBannerRow) {
            // A null row or a null or empty link leaves loaded false, so a later bind can still
            // load a link.
            if (!loaded && bettingBannerRow != null && StringUtils.isNotNullOrEmpty(bettingBannerRow.bannerLink)) {
                bettingBannerView.loadUrl(bettingBannerRow.bannerLink);
                loaded = true;
            }
        }

        private void initBettingBanner() {
            bettingBannerView.getSettings().setJavaScriptEnabled(true);
            bettingBannerView.getSettings().setDomStorageEnabled(true);
            bettingBannerView.setWebChromeClient(new WebChromeClient());
            bettingBannerView.setWebViewClient(new WebViewClient() {
                @Override
                @SuppressWarnings("deprecation")
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // On the URL-string callback every navigation goes to handleUri, so none of
                    // them load inside the WebView.
                    return handleUri(Uri.parse(url));
                }

                @Override
                @TargetApi(Build.VERSION_CODES.N)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Navigations without a gesture, such as redirects or script-driven loads,
                    // return false, so the WebView loads them itself. Only taps leave the banner.
                    if (!request.hasGesture()) return false;
                    return handleUri(request.getUrl());
                }

                private boolean handleUri(Uri uri) {
                    // The Uri is rebuilt from its string form before it is wrapped in a view
                    // intent.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
                    try {
                        startActivityCompat(getContext(), intent, null);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; the banner stays on its page.
                    }
                    // Returning true stops the WebView from loading the URL, even when no activity
                    // handled it.
                    return true;
                }
            });
        }
    }
}
