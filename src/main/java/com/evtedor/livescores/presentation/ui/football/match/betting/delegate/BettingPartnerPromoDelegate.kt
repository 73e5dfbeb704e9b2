/*
 * Shows a partner betting promo as a web page inside a list row, and sends every link tapped in
 * that page either to an in-app bottom sheet or to an outside app. The delegate handles rows that
 * are BettingPartnerPromoRow and passes its four collaborators on to each ViewHolder. On bind, the
 * holder first logs an impression if the shared impression controller allows it. It then loads the
 * row's URL, adding the selected bookmaker as a market parameter, and installs a
 * CustomWebViewClient for that row. The client returns true on every path, so the WebView itself
 * never follows a tapped link.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.data.events.BettingMedPromoEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmaker
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerPromoRow
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

class BettingPartnerPromoDelegate(private val bettingPartnerSheetCallback: BettingPromoBottomSheetCallback?,
                                  private val selectorImp: PartnerPromoBookmakerSelectorImp,
                                  private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                  private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingPartnerPromoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(bettingPartnerSheetCallback
            , selectorImp
            , eventsAnalyticsLogger
            , matchDetailPromoAdImpressionController
            , parent)
    }

    /**
     * The cast is unchecked: it only holds because isForViewType confirmed that the item at this
     * position is a BettingPartnerPromoRow, which is the type ViewHolder.bind expects.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }

    private class ViewHolder(private val bettingPartnerSheetCallback: BettingPromoBottomSheetCallback?,
                             private val selectorImp: PartnerPromoBookmakerSelectorImp,
                             private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                             private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
                             parent: ViewGroup)
        : BaseViewHolder<BettingPartnerPromoRow>(parent, R.layout.betting_partner_promo_row) {

        private val webView: WebView = itemView.findViewById(R.id.wv_betting_partner_promo)

        override fun bind(item: BettingPartnerPromoRow) {

            // Runs on every bind, including rebinds after scrolling, so whether an impression is
            // really logged is left entirely to the controller's shouldSend.
            sendImpression(item)

            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true

            // Null when no bookmaker is selected, in which case the URL is loaded unchanged.
            val currentBookmaker: PartnerPromoBookmaker? = selectorImp.getSelection()

            // Visibility depends only on whether the row has a URL; the load below runs either
            // way.
            if (item.url.isEmpty()) {
                webView.visibility = View.GONE
            } else {
                webView.visibility = View.VISIBLE
            }

            // With item.url "U?x=1" and a bookmaker whose id is 3, the page loaded is
            // "U?x=1&market=3".
            val urlToLoad: String = if (currentBookmaker == null) item.url else "${item.url}&market=${currentBookmaker.id}"
            webView.loadUrl(urlToLoad)

            // A new client is created on each bind so that click events report the row now shown,
            // not the row this holder showed before it was recycled.
            webView.webViewClient = CustomWebViewClient(bettingPartnerSheetCallback, item, eventsAnalyticsLogger, selectorImp)
        }

        /**
         * The row is nullable here, and any missing field is logged as an empty string.
         */
        fun sendImpression(row: BettingPartnerPromoRow?) {
            if (matchDetailPromoAdImpressionController.shouldSend()) {
                val bettingMedPromoEvent = BettingMedPromoEvent(
                    row?.matchStatus.orEmpty(),
                    row?.matchLocalName.orEmpty(),
                    row?.competitionLocalName.orEmpty(),
                    row?.actionLocation.orEmpty(),
                    selectorImp.getCotesType()
                )
                eventsAnalyticsLogger.sendBettingImpressionPromoMed(bettingMedPromoEvent)
                // Tells the controller an impression has just been logged, so the next shouldSend
                // check reflects it.
                matchDetailPromoAdImpressionController.send(false)
            }
        }
    }

    /**
     * Takes over link taps in the promo page: "bottom-sheet" links open the app's sheet, and all
     * other links are logged as a promo click and then opened outside the WebView.
     */
    private class CustomWebViewClient(private val bettingPartnerSheetCallback: BettingPromoBottomSheetCallback?, private val item: BettingPartnerPromoRow, private val eventsAnalyticsLogger: EventsAnalyticsLogger, private val selectorImp: PartnerPromoBookmakerSelectorImp) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            val context = view?.context
            val uri = request?.url
            // If the context or URL is missing, the method still returns true, so the tap is
            // dropped rather than loaded in the WebView.
            if (context != null && uri != null) {

                // A "bottom-sheet" path segment asks the app to show the partner bottom sheet instead of opening a page
                val bottomSheetPath = uri.pathSegments.find { it == "bottom-sheet" }

                // find returns either "bottom-sheet" or null, so this branch runs exactly when
                // that segment is present. If no callback was supplied, the tap is consumed and
                // nothing is shown.
                if (!bottomSheetPath.isNullOrEmpty()) {
                    bettingPartnerSheetCallback?.showBettingPartnerBottomSheet()
                    return true
                }

                // The bet type is read when the link is tapped, so it reflects the selection at
                // that moment, not at bind time.
                val bettingMedPromoEvent = BettingMedPromoEvent(
                    item.matchStatus,
                    item.matchLocalName,
                    item.competitionLocalName,
                    item.actionLocation,
                    selectorImp.getCotesType()
                )
                eventsAnalyticsLogger.sendBettingEventPromoMed(bettingMedPromoEvent)
                openUrl(uri.toString(), context)
                return true
            }

            return true
        }

        /**
         * Starts an ACTION_VIEW intent so whichever installed app handles the URI opens it.
         */
        private fun openUrl(url: String, context: Context) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link, so nothing is opened.
            }
        }
    }

    interface BettingPromoBottomSheetCallback {
        fun showBettingPartnerBottomSheet()
    }
}
