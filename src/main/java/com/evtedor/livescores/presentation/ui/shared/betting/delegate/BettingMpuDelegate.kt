/*
 * Adapter delegate that shows each BettingBannerRow as a web view loading the row's bannerLink.
 * Each holder installs one WebViewClient when it is created. For user-tapped navigations, that
 * client sends an Adjust event, passes the URL to the MatchesListener and cancels the load. Bind
 * reloads only when the link differs from the holder's last one.
 */
package com.evtedor.livescores.presentation.ui.shared.betting.delegate

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.HomeCotesButtonClickAdjustEvent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerRow

/**
 * The betting card of the home list: the partner's banner page, whose tapped links go to the
 * listener as a betting-partner click instead of opening in the card.
 */
class BettingMpuDelegate(private val listener: MatchesListener, private val adjustSender: AdjustSender) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BettingBannerRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = BettingMpuViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BettingMpuViewHolder).bind(items[position] as BettingBannerRow)
    }

    private inner class BettingMpuViewHolder(parent: ViewGroup) : BaseViewHolder<BettingBannerRow>(parent, R.layout.betting_banner) {
        private val webView: WebView = itemView.findViewById(R.id.betting_banner_webview)
        /**
         * The last link this holder loaded; a rebind with the same link keeps the current page.
         */
        private var loadedLink: String? = null

        init {
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Loads without a user gesture go on inside the web view as usual.
                    if (!request.hasGesture()) return false
                    adjustSender.sent(HomeCotesButtonClickAdjustEvent)
                    listener.onBettingPartnerClicked(request.url.toString())
                    // Returning true stops the web view from navigating, so the banner stays
                    // shown.
                    return true
                }
            }
        }

        override fun bind(model: BettingBannerRow) {
            val link = model.bannerLink
            // Null or empty links leave the previously loaded page in place.
            if (!link.isNullOrEmpty() && link != loadedLink) {
                loadedLink = link
                webView.loadUrl(link)
            }
        }
    }
}
