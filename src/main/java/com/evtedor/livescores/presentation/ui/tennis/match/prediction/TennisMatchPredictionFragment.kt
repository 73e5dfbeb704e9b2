/*
 * Shows the editor predictions for one tennis match in a list that also holds ad banners, and
 * turns clicks on a prediction into betting-partner navigation plus analytics events. Data arrives
 * through updatePaper, which stores the match status and, while the fragment is attached, asks the
 * presenter to build displayable items for the prediction contents. setData puts the configured
 * extra banner in front of those items and hands the list to the adapter, and showContent redraws
 * it. The adapter is created in onActivityCreated, so setData, showContent and onResume rely on
 * that having run first. Every click handler reads the first outcome of the clicked market,
 * falling back to its first odd.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.prediction

import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle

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
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchStatus
import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.navigator.betting.BettingNavigatorEvent
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionAdapter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchUpdatable
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.OddCategoryUtil


import java.io.UnsupportedEncodingException

import javax.inject.Inject

/**
 * Reuses the basketball prediction adapter for the tennis list and passes itself as the listener,
 * so each click in the list comes back to one of the handlers below.
 */
@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class TennisMatchPredictionFragment : Hilt_TennisMatchPredictionFragment<TennisMatchPredictionContract.View, TennisMatchPredictionPresenter>(),
        TennisMatchPredictionContract.View, TennisMatchUpdatable<TennisMatchPageContent>, MatchPredictionListener {

    @Inject
    lateinit var navigator: BettingPartnerNavigator

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var matchContentConverter: Converter<TennisMatchContent, MatchPageContent>

    @Inject
    lateinit var mBettingHelper: BettingHelper

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var oddCategoryUtil: OddCategoryUtil

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    /**
     * Set only in updatePaper and read by the market branch of onPredictionClicked, so a page
     * update must come before that branch runs.
     */
    private lateinit var tennisMatchStatus: TennisMatchStatus
    /**
     * Assigned in onActivityCreated only when an activity is present, and every later use of it
     * relies on that.
     */
    private lateinit var basketMatchPredictionAdapter: BasketMatchPredictionAdapter

    /**
     * The MPU creator is built before the adapter because the adapter constructor receives it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mpuViewCreator.create(activity, getCustomNetworkData())
        if (activity != null) {
            basketMatchPredictionAdapter = BasketMatchPredictionAdapter(oddCategoryUtil, this, configHelper, mpuViewCreator, geoRestrictedFeaturesManager, languageHelper)
            recyclerView.adapter = basketMatchPredictionAdapter
        }
    }

    /**
     * The screen category and page name that the analytics layer reports for this tab.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Predictions", "Tennis_Match_Prediction")
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * Ad page name used by setData through pageNameForAds when wrapping the list with the banner.
     */
    override fun getPageNameForAds(): String {
        return "livescores_paper_predictions"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    /**
     * The wrapped list holds the banner built from the DFP, AdMob and Admost extra banner unit ids
     * in the config, and plus returns a new list with the presenter's items after it, so the
     * banner always leads the list.
     */
    override fun setData(data: List<DisplayableItem>) {
        val list = wrapWithAdsBannerV2(pageNameForAds, true,
                configHelper.getConfig().DfpMatchExtraBannerUnitId,
                configHelper.getConfig().AdmobMatchExtraBannerUnitId,
                configHelper.getConfig().AdmostMatchExtraBannerUnitId, false)
        basketMatchPredictionAdapter.setData(list.plus(data))
    }

    /**
     * Only redraws, which shows the list that the last setData call gave the adapter.
     */
    override fun showContent() {
        basketMatchPredictionAdapter.notifyDataSetChanged()
    }

    /**
     * A null isMpuEnabled is passed on as false, so an unknown setting counts as MPU turned off.
     */
    override fun getMpuUnitId(type: AdsProvider?, dfpUnitId: String?, admobUnitId: String?, admostUnitId: String?, isMpuEnabled: Boolean?): String {
        return getMPUUnitId(type, dfpUnitId, admobUnitId, admostUnitId, isMpuEnabled ?: false)
    }

    /**
     * The status is kept even when the fragment is detached, so the market click branch can later
     * read whether the match is live.
     */
    override fun updatePaper(data: TennisMatchPageContent) {
        tennisMatchStatus = data.tennisMatchContent.status
        // Building items needs a fragment that is attached, so updates that arrive before that
        // only refresh the stored status.
        if (isAdded) {
            presenter.getDisplayableItems(data.predictionContents)
        }
    }

    /**
     * Logs the prediction page visit with the converted match page content, and logs nothing while
     * no match content is present.
     */
    override fun onScreenEnter() {
        tennisMatchContent?.let {
            val matchContent = matchContentConverter.convert(it)
            matchAnalyticsLogger.enterPredictionPage(matchContent)
        }
    }

    /**
     * Opens a betting-partner page chosen from the current partner's settings and then sends a
     * betting analytics event; the market branch instead builds navigator data from the market's
     * first outcome.
     */
    override fun onPredictionClicked(market: Market?, predictorName: String?) {
        var context = context!!
        var creator = ParionsBettingUrlCreator(context)
        if ("matchendirect".equals("matchendirect", ignoreCase = true)) {
            // A null or empty prediction redirect URL means the partner has none, so the partner's
            // general link is opened.
            if (bettingHelper.currentBettingPartner.matchPronosticRedirUrl.isNullOrEmpty()) {
                navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
            } else if (creator.isParions(bettingHelper)) {
                // For this partner type, a redirect URL is opened as given unless the partner name
                // is "EN LIGNE" or the URL equals the psel_pronostic_odds string resource; those
                // cases build a link with odds instead.
                if (bettingHelper.currentBettingPartner.name != "EN LIGNE" && bettingHelper.currentBettingPartner.matchPronosticRedirUrl != context.getString(R.string.psel_pronostic_odds)) {
                    navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchPronosticRedirUrl!!)
                } else {
                    // The built link gets the match live flag, the predictor name (empty when
                    // null) and the fixed "PRONOSTIC-ODDS" tag.
                    val url = creator.getRedirectionLinkWithOdd(bettingHelper.currentBettingPartner.matchPronosticRedirUrl!!,
                            tennisMatchContent?.status?.isLive!!,
                            predictorName ?: "",
                            "PRONOSTIC-ODDS")
                    navigator.navigateToUrl(context, url)
                }
            } else {
                navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
            }

            // The event uses empty strings for missing parts, so home "A" with no away contestant
            // gives the name "A - " and a missing tournament gives an empty season.
            tennisMatchContent?.let {
                val status = it.tennisMatch?.status ?: ""
                val name = "${it.homeContestant ?: ""} - ${it.awayContestant ?: ""}"
                val season = it.tennisTournament?.name ?: ""
                eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(status, name, season, "Pronostic"))
            }
        } else {
            market?.let { pMarket ->
                val iddaa = tennisMatchContent?.extras?.iddaa
                var marketNo = -1
                var outcomeId = -1
                var outcomeName = ""

                // Market outcomes take priority; odds are read only when outcomes are null or
                // empty, and only element 0 of either list is used.
                val mo = pMarket.marketOutcomes
                if (mo != null && mo.isNotEmpty()) {
                    marketNo = mo[0].marketNo.toInt()
                    outcomeId = mo[0].selectionID.toInt()
                    outcomeName = mo[0].value
                } else {
                    // If the odds are also null or empty, marketNo and outcomeId stay at -1 and
                    // outcomeName stays empty.
                    pMarket.odds.also {
                        if (it != null && it.isNotEmpty()) {
                            marketNo = it[0].iddaaMarketNo
                            outcomeId = it[0].outcomeId
                            outcomeName = it[0].value
                        }
                    }
                }

                // -1 marks that no outcome was found, so the click ends without navigating; return
                // leaves the whole method because let is inline.
                if (marketNo == -1 || outcomeId == -1) {
                    return
                }

                // The live flag of the stored status fills the event name slot of the navigator
                // data.
                val eventName = tennisMatchStatus.isLive
                val bettingNavigatorData = BettingNavigatorData(
                        iddaa,
                        marketNo,
                        outcomeId,
                        outcomeName,
                        eventName,
                        "Betting_Branch_ALL",
                        "Editor_Guess",
                        "Campaign_Editor_Guess",
                        predictorName)

                // The fixed branch, label and campaign strings above travel with the chosen
                // outcome to the betting screen.
                navigator.navigateToBetting(bettingNavigatorData, R.string.nesine_admost_basketball_match_prediction_tab_pbk)
            }
        }
    }



    override fun onPredictionPlayNowClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let { pMarket ->
            val iddaa = tennisMatchContent?.extras?.iddaa
            // Like the logo and odd handlers, this reads the first market outcome and falls
            // back to the first odd when there is none.
            val marketNo = pMarket.marketOutcomes?.firstOrNull()?.marketNo?.toInt() ?: pMarket.odds?.firstOrNull()?.iddaaMarketNo ?: -1
            val outcomeId = pMarket.marketOutcomes?.firstOrNull()?.selectionID?.toInt() ?: pMarket.odds?.firstOrNull()?.outcomeId ?: -1
            // With iddaa "55", market 3 and outcome 7 the value is "55-3-7"; a null iddaa gives
            // "-3-7".
            val eventValue = "${iddaa ?: ""}-${marketNo}-${outcomeId}"

            // The value is built before this check but is only sent when both ids were found.
            if (marketNo == -1 || outcomeId == -1) {
                return
            }
            val bettingEventNavigatorData = BettingNavigatorEvent(
                    "Editor_Guess",
                    "Editor_Play_Now",
                    eventValue,
                    predictionContent.predictor,
                    false)
            navigator.navigateToEvent(bettingEventNavigatorData, requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk))
        }
    }

    /**
     * Same flow as the other prediction handlers, differing only in the "Editor_Betting_Logo"
     * action sent to the event screen.
     */
    override fun onPredictionBettingLogoClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let { pMarket ->
            val iddaa = tennisMatchContent?.extras?.iddaa
            var marketNo = -1
            var outcomeId = -1

            val mo = pMarket.marketOutcomes
            if (mo != null && mo.isNotEmpty()) {
                marketNo = mo[0].marketNo.toInt()
                outcomeId = mo[0].selectionID.toInt()
            } else {
                pMarket.odds.also {
                    if (it != null && it.isNotEmpty()) {
                        marketNo = it[0].iddaaMarketNo
                        outcomeId = it[0].outcomeId
                    }
                }
            }

            // Same iddaa-market-outcome layout as the play-now handler, for example "55-3-7".
            val eventValue = "${iddaa ?: ""}-${marketNo}-${outcomeId}"

            // A market with neither outcomes nor odds leaves both ids at -1, and nothing is sent.
            if (marketNo == -1 || outcomeId == -1) {
                return
            }
            val bettingEventNavigatorData = BettingNavigatorEvent(
                    "Editor_Guess",
                    "Editor_Betting_Logo",
                    eventValue,
                    predictionContent.predictor,
                    false)
            navigator.navigateToEvent(bettingEventNavigatorData, requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk))
        }
    }

    /**
     * Identical lookup to the logo handler; only the "Editor_Initial_Odd" action differs.
     */
    override fun onPredictionInitialOddClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let { pMarket ->
            val iddaa = tennisMatchContent?.extras?.iddaa
            var marketNo = -1
            var outcomeId = -1

            val mo = pMarket.marketOutcomes
            if (mo != null && mo.isNotEmpty()) {
                marketNo = mo[0].marketNo.toInt()
                outcomeId = mo[0].selectionID.toInt()
            } else {
                pMarket.odds.also {
                    if (it != null && it.isNotEmpty()) {
                        marketNo = it[0].iddaaMarketNo
                        outcomeId = it[0].outcomeId
                    }
                }
            }

            val eventValue = "${iddaa ?: ""}-${marketNo}-${outcomeId}"

            if (marketNo == -1 || outcomeId == -1) {
                return
            }
            val bettingEventNavigatorData = BettingNavigatorEvent(
                    "Editor_Guess",
                    "Editor_Initial_Odd",
                    eventValue,
                    predictionContent.predictor,
                    false)
            navigator.navigateToEvent(bettingEventNavigatorData, requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk))
        }
    }

    /**
     * Identical lookup to the logo handler; only the "Editor_Current_Odd" action differs.
     */
    override fun onPredictionCurrentOddClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let { pMarket ->
            val iddaa = tennisMatchContent?.extras?.iddaa
            var marketNo = -1
            var outcomeId = -1

            val mo = pMarket.marketOutcomes
            if (mo != null && mo.isNotEmpty()) {
                marketNo = mo[0].marketNo.toInt()
                outcomeId = mo[0].selectionID.toInt()
            } else {
                pMarket.odds.also {
                    if (it != null && it.isNotEmpty()) {
                        marketNo = it[0].iddaaMarketNo
                        outcomeId = it[0].outcomeId
                    }
                }
            }

            val eventValue = "${iddaa ?: ""}-${marketNo}-${outcomeId}"

            if (marketNo == -1 || outcomeId == -1) {
                return
            }
            val bettingEventNavigatorData = BettingNavigatorEvent(
                    "Editor_Guess",
                    "Editor_Current_Odd",
                    eventValue,
                    predictionContent.predictor,
                    false)
            navigator.navigateToEvent(bettingEventNavigatorData, requireContext().getString(R.string.nesine_admost_match_prediction_tab_pbk))
        }
    }

    override fun onPredictionVideoPlayNowClicked(predictionVideoContent: PredictionVideoContent) {
    }

    override fun onPredictionVideoBettingLogoClicked(predictionVideoContent: PredictionVideoContent) {
    }

    override fun onPredictionVideoInitialOddClicked(predictionVideoContent: PredictionVideoContent) {
    }

    override fun onPredictionVideoCurrentOddClicked(predictionVideoContent: PredictionVideoContent) {
    }

    /**
     * Sends a fixed logo redirect event with no value or predictor, so it does not depend on any
     * match content.
     */
    override fun onClickBettingLogo() {
        navigator.navigateToEvent(BettingNavigatorEvent(
                "Logo_Redirect",
                "Betting_Branch_BASKETBALL",
                null,
                null,
                false),
                requireContext().getString(R.string.nesine_admost_tennis_prediction_tab_pbk))
    }


    /**
     * Refreshes the adapter's MPU each time the fragment becomes visible again, so it needs the
     * adapter from onActivityCreated.
     */
    override fun onResume() {
        super.onResume()
        basketMatchPredictionAdapter.refreshMpu()
    }

    private fun openUrl(context: Context, url: String) {
        try {
            navigator.navigateToUrl(context, url)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The only argument is the match content, stored as a Parcelable.
         */
        fun newInstance(tennisMatchContent: TennisMatchContent): TennisMatchPredictionFragment {


            val fragment = TennisMatchPredictionFragment()

            val b = Bundle()

            // Any code that reads this content back from the arguments must use the same
            // "tennis_match" key.
            b.putParcelable("tennis_match", tennisMatchContent)
            fragment.arguments = b

            return fragment
        }
    }

}
