/*
 * Shows a rugby match's editorial predictions in a RecyclerView and turns taps on them into
 * betting-partner navigation and analytics events. The presenter's display items arrive through
 * setData, where ads come first. updatePaper is the entry point for fresh match data and asks the
 * presenter to rebuild the items. The adapter sends click callbacks back here through
 * MatchPredictionListener. The handlers build a "match-market-outcome" id or a partner URL and
 * pass it to BettingPartnerNavigator. A prediction video in a WebView is paused through JavaScript
 * whenever the page is hidden or paused.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.os.Bundle
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.activaweb.matchendirect.R
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.data.entities.shared.betting.Market
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.navigator.betting.BettingNavigatorEvent
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import com.evtedor.livescores.utils.OddCategoryUtil

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchPredictionFragment :
    Hilt_RugbyMatchPredictionFragment<RugbyMatchPredictionContract.View, RugbyMatchPredictionPresenter>(),
    RugbyMatchPredictionContract.View, RugbyMatchUpdatable<RugbyMatchPageContent>, MatchPredictionListener {

    private lateinit var matchStatus: MatchStatus

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var mBettingHelper: BettingHelper

    @Inject
    lateinit var oddCategoryUtil: OddCategoryUtil

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var navigator: BettingPartnerNavigator

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Null until the first setData call made while an activity is attached. It is then created
     * once and reused, so later calls only refresh its MPU ad and replace its items.
     */
    private var matchPredictionAdapter: RugbyMatchPredictionAdapter? = null
    private var paperMatchDto: PaperMatchDto? = null

    @Inject
    lateinit var adjustSender: AdjustSender


    companion object {

        private val TAG = RugbyMatchPredictionFragment::class.java.name

        /**
         * Stores the match under the "rugby_match" argument key. Any code reading these arguments
         * must use that same key and a Parcelable read.
         */
        @JvmStatic
        fun newInstance(matchContent: RugbyMatchContent): Fragment {
            val bundle = Bundle()
            bundle.putParcelable("rugby_match", matchContent)
            val rugbyMatchPredictionFragment = RugbyMatchPredictionFragment()
            rugbyMatchPredictionFragment.arguments = bundle
            return rugbyMatchPredictionFragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The WebView is looked up through the fragment's view. If the view is already gone, the
     * lookup gives null and the safe call skips the pause.
     */
    override fun onHide() {
        val webView = view?.findViewById<WebView?>(R.id.wv_match_prediction_video)
        super.onHide()
        pauseVideo(webView)
    }

    /**
     * Uses the same lookup-then-pause order as onHide. This also stops playback when the host
     * activity pauses, not only when this page is hidden.
     */
    override fun onPause() {
        val webView = view?.findViewById<WebView?>(R.id.wv_match_prediction_video)
        super.onPause()
        pauseVideo(webView)
    }

    private fun playVideo(webView: WebView?) {
        webView?.evaluateJavascript("play();", null)
    }

    /**
     * Runs a global pause() in whatever page the WebView has loaded. No result callback is passed,
     * so whether the page defines that function is never checked.
     */
    private fun pauseVideo(webView: WebView?) {
        webView?.evaluateJavascript("pause();", null)
    }

    private fun stopVideo(webView: WebView?) {
        webView?.evaluateJavascript("stop();", null)
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer? {
        return AnalyticsDataContainer(
            "Predictions",
            "Match_Prediction"
        )
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_predictions"
    }

    /**
     * Each call replaces the adapter's whole item list rather than appending to it. If no activity
     * is attached and the adapter does not exist yet, the item assignment and the refresh are both
     * skipped because the adapter is still null.
     */
    override fun setData(data: List<DisplayableItem?>) {
        if (activity != null) {
            // The adapter gets this fragment as its listener, so the prediction click callbacks
            // below are how the list reports taps.
            if (matchPredictionAdapter == null) {
                matchPredictionAdapter = RugbyMatchPredictionAdapter(
                    oddCategoryUtil,
                    this,
                    configHelper,
                    mpuViewCreator,
                    languageHelper
                )
                // The adapter is attached to the RecyclerView only once, when it is created. Later
                // calls take the else path and just refresh the MPU.
                recyclerView.adapter = matchPredictionAdapter
            } else matchPredictionAdapter?.refreshMpu()
        }

        // The ad wrapper's list comes first, then the data with nulls removed and order kept. For
        // example, data [a, null, b] after the banner items gives [banner items..., a, b].
        matchPredictionAdapter?.items =
            wrapWithAdsBannerV2(
                pageNameForAds,
                true,
                configHelper.config.DfpMatchExtraBannerUnitId,
                configHelper.config.AdmobMatchExtraBannerUnitId,
                configHelper.config.AdmostMatchExtraBannerUnitId,
                false
            ) + data.filterNotNull()
        showContent()
    }

    /**
     * Redraws the full list, because setData swaps the whole list at once. When there is no
     * adapter, this does nothing.
     */
    override fun showContent() {
        matchPredictionAdapter?.notifyDataSetChanged()
    }

    override fun isFootballMatchPaper(): Boolean {
        return true
    }

    override fun updatePaper(data: RugbyMatchPageContent) {
        // Guards against updates that arrive while the fragment is detached, where the presenter
        // and views cannot be used.
        if (!isAdded) {
            return
        }
        // A match with no prediction content triggers nothing, so the list keeps its previous
        // items. An empty list is passed as the presenter's second argument.
        data.predictionContent?.let {
            presenter.getDisplayableItems(it, listOf())
        }
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * Logs the page entry only when rugbyMatchContent is present, after converting it to the
     * shared MatchPageContent form through the injected converter.
     */
    override fun onScreenEnter() {
        rugbyMatchContent?.let {
            matchAnalyticsLogger.enterRugbyPredictionPage(matchContentConverter.convert(it))
        }
    }

    /**
     * Picks a partner URL from the current betting partner and then logs a "Pronostic" betting
     * event. The market argument is not read on this path.
     */
    override fun onPredictionClicked(market: Market?, paperOutcomeId: String?) {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(requireContext())
        if ("matchendirect".equals("matchendirect", ignoreCase = true)) {
            // If the partner's pronostic redirect URL is null or empty, or the URL creator's
            // partner check fails, the partner's general link is opened. Otherwise the next
            // condition chooses between an odds-enriched URL and the raw redirect URL.
            if (bettingHelper.currentBettingPartner.matchPronosticRedirUrl.isNullOrEmpty() || !parionsBettingUrlCreator.isParions(
                    bettingHelper
                )
            ) {
                navigator.navigateToUrl(
                    context,
                    bettingHelper.currentBettingPartner.link
                )
            } else if (bettingHelper.currentBettingPartner.name == "EN LIGNE"
                || bettingHelper.currentBettingPartner.matchPronosticRedirUrl.equals(
                    requireContext().getString(R.string.psel_pronostic_odds)
                )
            ) {
                // This branch is reached when the partner name is exactly "EN LIGNE" or the
                // redirect URL equals the psel_pronostic_odds string resource. Any other partner
                // that passed the first check gets its redirect URL opened unchanged in the final
                // else.
                val rugbyMatchPronosticUrl = bettingHelper.currentBettingPartner.matchPronosticRedirUrl
                // A missing match or missing status counts as not live, because the comparison is
                // against true.
                val isLive = rugbyMatchContent?.status?.isLive == true
                // A null outcome id is sent as an empty string. "PRONOSTIC-ODDS" is passed as the
                // last argument alongside the redirect URL and live flag.
                val pronosticRedirUrlWithOdds = parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                    rugbyMatchPronosticUrl,
                    isLive,
                    paperOutcomeId ?: "",
                    "PRONOSTIC-ODDS"
                )
                navigator.navigateToUrl(context, pronosticRedirUrlWithOdds)
            }
            else
                navigator.navigateToUrl(
                    context,
                    bettingHelper.currentBettingPartner.matchPronosticRedirUrl
                )
            // The event is sent only when matchContent is non-null. Missing names become empty
            // strings, so home "A" with no away name gives the label "A - ".
            if (matchContent != null) {
                eventsAnalyticsLogger.sendBettingEventMed(
                    BettingMedEvent(
                        matchContent?.status ?: "",
                        ((matchContent?.homeName ?: "") + " - " + (matchContent?.awayName ?: "")),
                        matchContent?.competitionContent?.name ?: "",
                        "Pronostic"
                    )
                )
            }
        } else if (market != null) {
            var tribetMarketNo = -1
            var tribetSelectionId = -1
            var tribetOutcomeValue = ""
            var tribetId = ""
            val matchId = matchContent.extras.iddaaCode

            if (!market.marketOutcomes.isNullOrEmpty()) {
                tribetMarketNo = market.marketOutcomes[0].marketNo.toInt()
                tribetSelectionId = market.marketOutcomes[0].selectionID.toInt()
                tribetOutcomeValue = market.marketOutcomes[0].odd

            } else if (!market.odds.isNullOrEmpty()) {
                tribetMarketNo = market.odds[0].iddaaMarketNo
                tribetSelectionId = market.odds[0].outcomeId
                tribetOutcomeValue = market.odds[0].value
                tribetId = market.odds[0].outcomeId.toString()
            }
            if (tribetMarketNo != -1 && tribetSelectionId != -1) {
                navigator.navigateToBetting(
                    BettingNavigatorData(
                        matchId,
                        tribetMarketNo,
                        tribetSelectionId,
                        tribetOutcomeValue,
                        matchStatus.isLive,
                        "Betting_Branch_ALL",
                        "Editor_Guess",
                        "Campaign_Editor_Guess",
                        tribetId
                    ), R.string.nesine_admost_match_prediction_tab_pbk
                )
            }
        }
    }

    /**
     * Builds the betting id as "mid-eid-oid"; for example iddaaCode 123, market id 45 and
     * selection 6 give "123-45-6". A null market returns before anything is read. A market with no
     * outcomes gives a selection of -1. An id of -1 for the
     * market or selection means it is absent, and nothing is navigated.
     */
    override fun onPredictionPlayNowClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        // The first two strings are the event category and the action. They are the only
        // difference between this handler and the next three non-video handlers.
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Guess",
                "Editor_Play_Now",
                bettingId,
                predictionContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Builds its id the same way as onPredictionPlayNowClicked and applies the same -1 rules. Only
     * the action differs: "Editor_Betting_Logo".
     */
    override fun onPredictionBettingLogoClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Guess",
                "Editor_Betting_Logo",
                bettingId,
                predictionContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Follows the same id rules as onPredictionPlayNowClicked. Only the action differs:
     * "Editor_Initial_Odd".
     */
    override fun onPredictionInitialOddClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Guess",
                "Editor_Initial_Odd",
                bettingId,
                predictionContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Follows the same id rules as onPredictionPlayNowClicked. Only the action differs:
     * "Editor_Current_Odd".
     */
    override fun onPredictionCurrentOddClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Guess",
                "Editor_Current_Odd",
                bettingId,
                predictionContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Video predictions use the "Editor_Video_Guess" category. A null or empty predictor stops the
     * handler before the market is read, which is an extra precondition the non-video handlers
     * lack.
     */
    override fun onPredictionVideoPlayNowClicked(predictionVideoContent: PredictionVideoContent) {
        if (predictionVideoContent.predictor.isNullOrEmpty()) return
        val market = predictionVideoContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Video_Guess",
                "Editor_Play_Now",
                bettingId,
                predictionVideoContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Unlike the other video handlers, this one does not return on a missing predictor. It sends
     * an empty predictor through orEmpty() and still navigates if the market and outcome ids are
     * present.
     */
    override fun onPredictionVideoBettingLogoClicked(predictionVideoContent: PredictionVideoContent) {
        val market = predictionVideoContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Video_Guess",
                "Editor_Betting_Logo",
                bettingId,
                predictionVideoContent.predictor.orEmpty(),
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Has the same predictor precondition and id rules as onPredictionVideoPlayNowClicked. Only
     * the action differs: "Editor_Initial_Odd".
     */
    override fun onPredictionVideoInitialOddClicked(predictionVideoContent: PredictionVideoContent) {
        if (predictionVideoContent.predictor.isNullOrEmpty()) return
        val market = predictionVideoContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Video_Guess",
                "Editor_Initial_Odd",
                bettingId,
                predictionVideoContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Has the same predictor precondition and id rules as onPredictionVideoPlayNowClicked. Only
     * the action differs: "Editor_Current_Odd".
     */
    override fun onPredictionVideoCurrentOddClicked(predictionVideoContent: PredictionVideoContent) {
        if (predictionVideoContent.predictor.isNullOrEmpty()) return
        val market = predictionVideoContent.market ?: return
        val mid = matchContent.extras.iddaaCode
        val eid = market.iddaaData.iddaaMarketId
        val oid = market.marketOutcomes?.firstOrNull()?.selectionID ?: -1L
        val bettingId = "$mid-$eid-$oid"
        if (eid == -1L || oid == -1L) return
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Editor_Video_Guess",
                "Editor_Current_Odd",
                bettingId,
                predictionVideoContent.predictor,
                matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    /**
     * Builds no betting id and has no precondition. Only the category, the action string and the
     * live flag are given, and the event's other fields keep the defaults declared by
     * BettingNavigatorEvent.
     */
    override fun onClickBettingLogo() {
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Logo_Redirect",
                "Betting_Branch_FOOTBALL",
                isLive = matchContent.matchStatus.isLive
            ),
            requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }
}
