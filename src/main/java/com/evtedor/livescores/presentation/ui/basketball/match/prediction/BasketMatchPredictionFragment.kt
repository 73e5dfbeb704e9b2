package com.evtedor.livescores.presentation.ui.basketball.match.prediction

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log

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
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.navigator.betting.BettingNavigatorEvent
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.OddCategoryUtil

import java.io.UnsupportedEncodingException

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class BasketMatchPredictionFragment : Hilt_BasketMatchPredictionFragment<BasketMatchPredictionContract.View, BasketMatchPredictionPresenter>(),
    BasketMatchPredictionContract.View, BasketMatchUpdatable<BasketMatchPageContent>, MatchPredictionListener {

    companion object {
        private val TAG = BasketMatchPredictionFragment::class.java.name
        @JvmStatic
        fun newInstance(basketMatchContent: BasketMatchContent): Fragment {
            val args = Bundle()
            args.putParcelable("basket_match", basketMatchContent)
            val fragment = BasketMatchPredictionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var mpuViewCreator: MpuViewCreator
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    @Inject lateinit var adjustSender: AdjustSender
    @Inject lateinit var navigator: BettingPartnerNavigator
    @Inject lateinit var oddCategoryUtil: OddCategoryUtil

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger
    @Inject lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>
    @Inject lateinit var mBettingHelper: BettingHelper
    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    private lateinit var basketMatchStatus: BasketMatchStatus
    private lateinit var basketMatchPredictionAdapter :BasketMatchPredictionAdapter

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun getMpuUnitId(
        provider: AdsProvider,
        dfpUnitId: String?,
        admostId: String?,
        admobId: String?,
        isInterstitial: Boolean?
    ): String {
        // A null isInterstitial is treated as false.
        @Suppress("RedundantIf")
        return getMPUUnitId(provider, dfpUnitId, admostId, admobId, if (isInterstitial == null) false else isInterstitial)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("Page", "MatchPredictionFragment")
        mpuViewCreator.create(activity, customNetworkData)
        // The adapter is only created when an activity is present. setData, showContent and
        // onResume use the lateinit adapter and throw if it was never assigned.
        activity?.let {
            basketMatchPredictionAdapter = BasketMatchPredictionAdapter(
                    oddCategoryUtil,
                    this,
                    configHelper,
                    mpuViewCreator,
                    geoRestrictedFeaturesManager,
                languageHelper)

            recyclerView.adapter = basketMatchPredictionAdapter
        }
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_predictions"
    }

    override fun getPageNameForAnalytics() = AnalyticsDataContainer("Predictions", "Match_Prediction")


    override fun isFootballMatchPaper(): Boolean {
        return true
    }

    override fun setData(predictions: List<DisplayableItem>) {
        // Wrap with the banner
        val wrappedItems = wrapWithAdsBanner(
            pageNameForAds,
            true,
            configHelper.config.DfpMatchExtraBannerUnitId,
            configHelper.config.AdmobMatchExtraBannerUnitId,
            configHelper.config.AdmostMatchExtraBannerUnitId
        )
        // The banner items go first so the ad sits above the predictions in the list.
        val matches = ArrayList<DisplayableItem>()
        matches.addAll(wrappedItems)
        matches.addAll(predictions)
        basketMatchPredictionAdapter.setData(matches)
    }

    override fun showContent() {
        // setData only hands the list over; rows are redrawn when this full refresh runs.
        basketMatchPredictionAdapter.notifyDataSetChanged()
    }

    override fun updatePaper(data: BasketMatchPageContent) {
        // The status is stored even while detached, because onPredictionClicked reads
        // basketMatchStatus.isLive. Being lateinit, it throws if a click arrives before the first
        // updatePaper.
        basketMatchStatus = data.basketMatchContent.basketMatchStatus
        // The presenter is only asked for items while the fragment is attached; otherwise this
        // update's predictions are dropped and only the status is kept.
        if (isAdded) {
            presenter.getDisplayableItems(data.predictionContents)
        }
    }



    override fun onScreenEnter() {
        // Throws if the match content is null when the screen is entered, and no analytics call is
        // made.
        matchAnalyticsLogger.enterPredictionPage(matchContentConverter.convert(basketMatchContent!!))
    }

    override fun onPredictionClicked(market: Market?, predictor:String?) {
        // context!! throws if the click is handled after the fragment is detached.
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context!!)
        if ("matchendirect".equals("matchendirect", ignoreCase = true)) {
            val matchPronosticRedirUrl =
                bettingHelper.currentBettingPartner.matchPronosticRedirUrl
            // With no pronostic redirect URL (null or empty), the partner's plain link is opened
            // instead.
            if (matchPronosticRedirUrl != null && !matchPronosticRedirUrl.isEmpty()) {
                if (parionsBettingUrlCreator.isParions(bettingHelper)) {
                    // Parions partners named "EN LIGNE", or whose redirect URL equals the
                    // psel_pronostic_odds string, get a link built from the campaign, the live
                    // flag and the predictor. Other Parions partners get the raw redirect URL.
                    if (bettingHelper.currentBettingPartner.name == "EN LIGNE"
                        || bettingHelper.currentBettingPartner.matchPronosticRedirUrl == context!!.getString(R.string.psel_pronostic_odds)
                    ) {

                        val campaign = bettingHelper.currentBettingPartner.matchPronosticRedirUrl
                        val isLiveMatch: Boolean = basketMatchStatus.isLive
                        val finalUrl = parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                            campaign,
                            isLiveMatch,
                            predictor ?: "",
                            "PRONOSTIC-ODDS"
                        )
                        navigator.navigateToUrl(context!!, finalUrl)
                    } else {
                        navigator.navigateToUrl(
                            context!!,
                            bettingHelper.currentBettingPartner.matchPronosticRedirUrl
                        )
                    }
                } else {
                    navigator.navigateToUrl(
                        context!!,
                        bettingHelper.currentBettingPartner.link
                    )
                }
            } else {
                navigator.navigateToUrl(
                    context!!,
                    bettingHelper.currentBettingPartner.link
                )
            }

            // The analytics event follows navigation and is skipped when basketMatchContent is
            // null. Missing team names leave their side empty, e.g. " - Away" when the home name
            // is absent.
            basketMatchContent?.let {
                eventsAnalyticsLogger.sendBettingEventMed(
                    BettingMedEvent(
                        it.status ?: "",
                        "" +
                                (basketMatchContent?.homeTeam?.name ?:"")
                                + " - "
                                + (basketMatchContent?.awayTeam?.name ?: ""),
                        basketMatchContent?.basketCompetitionContent?.name ?: "",
                        "Pronostic"
                    )
                )
            }
        } else {
            market?.let {
                val iddaa = basketMatchContent!!.extras.iddaa
                var matchNo = -1
                var predictionNo = -1
                var odd = ""
                var referenceID = ""
                // The first market outcome wins over the first odd, and only index 0 of either
                // list is read. When both lists are null or empty, the -1 values stay and no
                // betting screen opens.
                if (it.marketOutcomes != null && it.marketOutcomes.isNotEmpty()) {
                    matchNo = it.marketOutcomes[0].marketNo.toInt()
                    predictionNo = it.marketOutcomes[0].selectionID.toInt()
                    odd = it.marketOutcomes[0].value
                } else if (market.odds != null && market.odds.isNotEmpty()) {
                    matchNo = market.odds[0].iddaaMarketNo
                    predictionNo = market.odds[0].outcomeId
                    odd = market.odds[0].value
                    // Only the odds path passes the predictor as the reference; the market-outcome
                    // path sends an empty reference.
                    referenceID = predictor ?: ""
                }
                // -1 marks "no selection found", so navigation needs both numbers to be set.
                if (matchNo != -1 && predictionNo != -1) {
                    navigator.navigateToBetting(
                        BettingNavigatorData(
                            iddaa,
                            matchNo,
                            predictionNo,
                            odd,
                            basketMatchStatus.isLive,
                            "Betting_Branch_ALL",
                            "Editor_Guess",
                            "Campaign_Editor_Guess",
                            referenceID
                        ),
                        R.string.nesine_admost_basketball_match_prediction_tab_pbk
                    )
                }
            }
        }
    }


    override fun onPredictionPlayNowClicked(predictionContent: PredictionContent){
        val market = predictionContent.market


        market?.let {
            val iddaa = basketMatchContent!!.extras.iddaa

            var marketNo = -1
            var outcomeId = -1
            val playNowLink: String

            if (it.marketOutcomes != null && it.marketOutcomes.isNotEmpty()) {
                marketNo = it.marketOutcomes[0].marketNo.toInt()
                outcomeId = it.marketOutcomes[0].selectionID.toInt()
            } else if (it.odds != null && it.odds.isNotEmpty()) {
                marketNo = it.odds[0].iddaaMarketNo
                outcomeId = it.odds[0].outcomeId
            }

            // Built before the -1 check, but only sent when both ids were found; iddaa 123,
            // marketNo 45 and outcomeId 6 give "123-45-6".
            playNowLink = "$iddaa-$marketNo-$outcomeId"

            if (marketNo != -1 && outcomeId != -1) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Play_Now",
                        playNowLink,
                        predictionContent.predictor,
                        deeplinkAvailable = false,
                        ),
                    this@BasketMatchPredictionFragment.context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }


    override fun onPredictionBettingLogoClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market

        market?.let {
            val iddaa = basketMatchContent!!.extras.iddaa

            var marketNo: Int
            var outcomeId: Int
            val bettingLogoLink: String

            // The three click handlers below differ only in the event action; each falls back to
            // -1, which suppresses the event.
            if (it.marketOutcomes != null && it.marketOutcomes.isNotEmpty()) {
                marketNo = it.marketOutcomes[0].marketNo.toInt()
                outcomeId = it.marketOutcomes[0].selectionID.toInt()
            }else if (it.odds != null && it.odds.isNotEmpty()){
                marketNo = it.odds[0].iddaaMarketNo
                outcomeId = it.odds[0].outcomeId
            }else{
                marketNo = -1
                outcomeId = -1
            }

            bettingLogoLink = "$iddaa-$marketNo-$outcomeId"

            if (marketNo != -1 && outcomeId != -1) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Betting_Logo",
                        bettingLogoLink,
                        predictionContent.predictor,
                        deeplinkAvailable = false,
                        ),
                    this@BasketMatchPredictionFragment.context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }



    override fun onPredictionInitialOddClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market

        market?.let {
            val iddaa = basketMatchContent!!.extras.iddaa

            var marketNo: Int
            var outcomeId: Int
            val initialOddLink: String

            if (it.marketOutcomes != null && it.marketOutcomes.isNotEmpty()) {
                marketNo = it.marketOutcomes[0].marketNo.toInt()
                outcomeId = it.marketOutcomes[0].selectionID.toInt()
            }else if (it.odds != null && it.odds.isNotEmpty()){
                marketNo = it.odds[0].iddaaMarketNo
                outcomeId = it.odds[0].outcomeId
            }else{
                marketNo = -1
                outcomeId = -1
            }

            initialOddLink = "$iddaa-$marketNo-$outcomeId"

            if (marketNo != -1 && outcomeId != -1) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Initial_Odd",
                        initialOddLink,
                        predictionContent.predictor,
                        deeplinkAvailable = false),
                    this@BasketMatchPredictionFragment.context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }


    override fun onPredictionCurrentOddClicked(predictionContent: PredictionContent) {
        val market = predictionContent.market

        market?.let {
            val iddaa = basketMatchContent!!.extras.iddaa

            var marketNo: Int
            var outcomeId: Int
            val currentOddLink: String

            if (it.marketOutcomes != null && it.marketOutcomes.isNotEmpty()) {
                marketNo = it.marketOutcomes[0].marketNo.toInt()
                outcomeId = it.marketOutcomes[0].selectionID.toInt()
            }else if (it.odds != null && it.odds.isNotEmpty()){
                marketNo = it.odds[0].iddaaMarketNo
                outcomeId = it.odds[0].outcomeId
            }else{
                marketNo = -1
                outcomeId = -1
            }

            currentOddLink = "$iddaa-$marketNo-$outcomeId"

            if (marketNo != -1 && outcomeId != -1) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Current_Odd",
                        currentOddLink,
                        predictionContent.predictor,
                        deeplinkAvailable = false,),
                    this@BasketMatchPredictionFragment.context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }

    override fun onPredictionVideoPlayNowClicked(predictionVideoContent: PredictionVideoContent) {
        TODO("Not yet implemented")
    }

    override fun onPredictionVideoBettingLogoClicked(predictionVideoContent: PredictionVideoContent) {
        TODO("Not yet implemented")
    }

    override fun onPredictionVideoInitialOddClicked(predictionVideoContent: PredictionVideoContent) {
        TODO("Not yet implemented")
    }

    override fun onPredictionVideoCurrentOddClicked(predictionVideoContent: PredictionVideoContent) {
        TODO("Not yet implemented")
    }

    /**
     * The logo tap always goes to the basketball branch, with no match-specific link.
     */
    override fun onClickBettingLogo() {
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Logo_Redirect",
                "Betting_Branch_BASKETBALL",
                deeplinkAvailable = false),
        this@BasketMatchPredictionFragment.context!!.getString(R.string.nesine_admost_basketball_match_prediction_tab_pbk)
        )
    }

    override fun onResume() {
        super.onResume()
        // The MPU ad is refreshed on every resume, not only the first.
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

}
