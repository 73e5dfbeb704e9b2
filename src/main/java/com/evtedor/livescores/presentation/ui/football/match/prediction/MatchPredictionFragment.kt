package com.evtedor.livescores.presentation.ui.football.match.prediction

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Context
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
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.navigator.betting.BettingNavigatorEvent
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.OddCategoryUtil
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * Prediction tab of a match page. The adapter gets this fragment as its click listener, so every
 * prediction click below lands here.
 */
@AndroidEntryPoint(MvpFragment::class)
class MatchPredictionFragment : Hilt_MatchPredictionFragment<MatchPredictionContract.View, MatchPredictionPresenter>(), MatchPredictionContract.View,
    MatchUpdatable<PaperMatchDto>, MatchPredictionListener {

    private var matchPredictionAdapter: MatchPredictionAdapter? = null

    private var paperMatchDto: PaperMatchDto? = null

    private var matchStatus: MatchStatus? = null

    @Inject
    lateinit var mBettingHelper: BettingHelper

    @Inject
    lateinit var navigator: BettingPartnerNavigator

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var oddCategoryUtil : OddCategoryUtil

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            if (matchPredictionAdapter == null) {
                // The adapter is built only once, on the first resume with an activity. Paper data
                // that arrived before then was only stored, so it is replayed through updatePaper
                // here.
                matchPredictionAdapter = MatchPredictionAdapter(oddCategoryUtil,this, configHelper, mpuViewCreator, geoRestrictedFeaturesManager, languageHelper)
                recyclerView.adapter = matchPredictionAdapter
                // Later resumes keep the existing items and only refresh the MPU.
                paperMatchDto?.let { updatePaper(it) }
            } else matchPredictionAdapter?.refreshMpu()
        }
    }

    override fun onHide() {
        // This is null when the view or the video WebView is absent, and pauseVideo then does
        // nothing.
        val wv = view?.findViewById<WebView>(R.id.wv_match_prediction_video)
        super.onHide()
        pauseVideo(wv)
    }

    override fun onPause() {
        val wv = view?.findViewById<WebView>(R.id.wv_match_prediction_video)
        super.onPause()
        pauseVideo(wv)
    }

    private fun playVideo(wv: WebView?) {
        // These call a function defined by the loaded page. With a null callback, the JavaScript
        // result and any script error are ignored.
        wv?.evaluateJavascript("play();", null)
    }

    private fun pauseVideo(wv: WebView?) {
        wv?.evaluateJavascript("pause();", null)
    }

    private fun stopVideo(wv: WebView?) {
        wv?.evaluateJavascript("stop();", null)
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer? {
        return AnalyticsDataContainer("Predictions", "Match_Prediction")
    }

    override fun setData(data: List<DisplayableItem>) {
        // The extra banner always comes first, ahead of the presenter's items. If the adapter does
        // not exist yet, the items are dropped.
        matchPredictionAdapter?.let { adapter ->
            adapter.setItems(
                wrapWithAdsBannerV2(
                    pageNameForAds,
                    true,
                    configHelper.config.DfpMatchExtraBannerUnitId,
                    configHelper.config.AdmobMatchExtraBannerUnitId,
                    configHelper.config.AdmostMatchExtraBannerUnitId,
                    false
                ) + data
            )
        }
        showContent()
    }

    override fun showContent() {
        // This refreshes the whole list, since setItems replaces every row.
        matchPredictionAdapter?.notifyDataSetChanged()
    }

    /**
     * A null render-first flag is treated as false.
     */
    override fun getMpuUnitId(
        provider: AdsProvider?,
        dfpUnitId: String?,
        admobUnitId: String?,
        admostUnitId: String?,
        isM4uRenderFirstCallEnabled: Boolean?,
    ): String = getMPUUnitId(
        provider,
        dfpUnitId,
        admobUnitId,
        admostUnitId,
        isM4uRenderFirstCallEnabled ?: false
    )

    override fun updatePaper(data: PaperMatchDto) {
        // Data and status are stored even when the fragment is not added, so onResume can replay
        // them once the adapter exists.
        paperMatchDto = data
        matchStatus = data.matchContent.matchStatus
        // The presenter is asked for items only while the fragment is added.
        if (isAdded) {
            presenter.getDisplayableItems(
                data.predictionContents,
                data.predictionVideoContents
            )
        }
    }

    override fun onScreenEnter() {
        // The screen-enter event is logged only once match content is present.
        if (matchContent != null) {
            val analyticsMatchContent = matchContentConverter.convert(matchContent)
            matchAnalyticsLogger.enterPredictionPage(analyticsMatchContent)
        }
    }

    override fun onPredictionClicked(market: Market?, odd: String?) {
        val context = context
        // This throws if the fragment is no longer attached to a context.
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context!!)
        val bettingPartnerStr = "matchendirect"
        if (bettingPartnerStr.equals("matchendirect", ignoreCase = true)) {
            // The partner's generic link is used when it has no pronostic redirect URL or when the
            // creator does not report it as Parions.
            if(bettingHelper.currentBettingPartner.matchPronosticRedirUrl.isNullOrEmpty() || !(parionsBettingUrlCreator.isParions(bettingHelper))){
                navigator.navigateToUrl(
                    context,
                    bettingHelper.currentBettingPartner.link
                )
            }
            else{
                // Any other partner's redirect URL is opened unchanged. A partner named "EN
                // LIGNE", or one whose URL equals psel_pronostic_odds, gets the odd built into the
                // link instead.
                if(bettingHelper.currentBettingPartner.name != "EN LIGNE" && !bettingHelper.currentBettingPartner.matchPronosticRedirUrl.equals(context.getString(R.string.psel_pronostic_odds))){
                    navigator.navigateToUrl(
                        context,
                        bettingHelper.currentBettingPartner.matchPronosticRedirUrl
                    )
                }
                else{
                    // A null odd is passed as an empty string, with live status and the
                    // "PRONOSTIC-ODDS" tag.
                    val redirectionLink = parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                        bettingHelper.currentBettingPartner.matchPronosticRedirUrl, matchContent.matchStatus.isLive,
                        odd?:""
                        ,"PRONOSTIC-ODDS"
                    )

                    navigator.navigateToUrl(
                        context,
                        redirectionLink
                    )
                }
            }

            // The analytics event is sent whichever URL was opened, but only with match content
            // present. Missing fields become empty strings; for example, home "A" and a null away
            // name give "A - ".
            matchContent?.let {
                eventsAnalyticsLogger.sendBettingEventMed(
                    BettingMedEvent(
                        matchContent?.status ?: "", (matchContent?.homeName ?: "") + " - " + (matchContent?.awayName ?: ""),
                        matchContent?.competitionContent?.name ?: "", "Pronostic"
                    )
                )
            }
        }

    }

    override fun onPredictionPlayNowClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let {
            // The selection key joins three ids with dashes. For example, iddaaCode 123, market 45
            // and selection 6 give "123-45-6".
            val competitionId = matchContent.extras.iddaaCode
            val marketId = it.iddaaData.iddaaMarketId
            // Only the first outcome is used, so an empty outcome list throws here.
            val selectionId = it.marketOutcomes[0].selectionID
            val selectionKey = "$competitionId-$marketId-$selectionId"
            // An id of -1 marks a missing market or selection, and the tap is then ignored without
            // navigating.
            if (marketId != -1L && selectionId != -1L) {
                // The second value names the tapped element. The same pattern repeats in the
                // handlers below with Initial_Odd, Current_Odd and Betting_Logo.
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Play_Now",
                        selectionKey,
                        predictionContent.predictor,
                        matchContent.matchStatus.isLive
                    ),
                    context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }

    override fun onPredictionBettingLogoClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let {
            val competitionId = matchContent.extras.iddaaCode
            val marketId = it.iddaaData.iddaaMarketId
            val selectionId = it.marketOutcomes[0].selectionID
            val selectionKey = "$competitionId-$marketId-$selectionId"
            if (marketId != -1L && selectionId != -1L) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Betting_Logo",
                        selectionKey,
                        predictionContent.predictor,
                        matchContent.matchStatus.isLive
                    ),
                    context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }

    override fun onPredictionInitialOddClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let {
            val competitionId = matchContent.extras.iddaaCode
            val marketId = it.iddaaData.iddaaMarketId
            val selectionId = it.marketOutcomes[0].selectionID
            val selectionKey = "$competitionId-$marketId-$selectionId"
            if (marketId != -1L && selectionId != -1L) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Initial_Odd",
                        selectionKey,
                        predictionContent.predictor,
                        matchContent.matchStatus.isLive
                    ),
                    context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }

    override fun onPredictionCurrentOddClicked(predictionContent: PredictionContent) {
        predictionContent.market?.let {
            val competitionId = matchContent.extras.iddaaCode
            val marketId = it.iddaaData.iddaaMarketId
            val selectionId = it.marketOutcomes[0].selectionID
            val selectionKey = "$competitionId-$marketId-$selectionId"
            if (marketId != -1L && selectionId != -1L) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Guess",
                        "Editor_Current_Odd",
                        selectionKey,
                        predictionContent.predictor,
                        matchContent.matchStatus.isLive
                    ),
                    context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }

    override fun onPredictionVideoPlayNowClicked(predictionVideoContent: PredictionVideoContent) {
        // Video Play Now, Initial Odd and Current Odd do nothing unless the predictor is
        // non-empty.
        if (predictionVideoContent.predictor != null && predictionVideoContent.predictor?.isNotEmpty() == true) {
            predictionVideoContent.market?.let {
                val competitionId = matchContent.extras.iddaaCode
                val marketId = it.iddaaData.iddaaMarketId
                val selectionId = it.marketOutcomes[0].selectionID
                val selectionKey = "$competitionId-$marketId-$selectionId"
                if (marketId != -1L && selectionId != -1L) {
                    navigator.navigateToEvent(
                        BettingNavigatorEvent(
                            "Editor_Video_Guess",
                            "Editor_Play_Now",
                            selectionKey,
                            predictionVideoContent.predictor,
                            matchContent.matchStatus.isLive
                        ),
                        context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                    )
                }
            }
        }
    }

    override fun onPredictionVideoBettingLogoClicked(predictionVideoContent: PredictionVideoContent) {
        // The video betting logo has no predictor check and sends an empty string when the
        // predictor is null.
        predictionVideoContent.market?.let {
            val competitionId = matchContent.extras.iddaaCode
            val marketId = it.iddaaData.iddaaMarketId
            val selectionId = it.marketOutcomes[0].selectionID
            val selectionKey = "$competitionId-$marketId-$selectionId"
            if (marketId != -1L && selectionId != -1L) {
                navigator.navigateToEvent(
                    BettingNavigatorEvent(
                        "Editor_Video_Guess",
                        "Editor_Betting_Logo",
                        selectionKey,
                        predictionVideoContent.predictor ?: "",
                        matchContent.matchStatus.isLive
                    ),
                    context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                )
            }
        }
    }

    override fun onPredictionVideoInitialOddClicked(predictionVideoContent: PredictionVideoContent) {
        if (predictionVideoContent.predictor != null && predictionVideoContent.predictor?.isNotEmpty() == true) {
            predictionVideoContent.market?.let {
                val competitionId = matchContent.extras.iddaaCode
                val marketId = it.iddaaData.iddaaMarketId
                val selectionId = it.marketOutcomes[0].selectionID
                val selectionKey = "$competitionId-$marketId-$selectionId"
                if (marketId != -1L && selectionId != -1L) {
                    navigator.navigateToEvent(
                        BettingNavigatorEvent(
                            "Editor_Video_Guess",
                            "Editor_Initial_Odd",
                            selectionKey,
                            predictionVideoContent.predictor,
                            matchContent.matchStatus.isLive
                        ),
                        context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                    )
                }
            }
        }
    }

    override fun onPredictionVideoCurrentOddClicked(predictionVideoContent: PredictionVideoContent) {
        if (predictionVideoContent.predictor != null && predictionVideoContent.predictor?.isNotEmpty() == true) {
            predictionVideoContent.market?.let {
                val competitionId = matchContent.extras.iddaaCode
                val marketId = it.iddaaData.iddaaMarketId
                val selectionId = it.marketOutcomes[0].selectionID
                val selectionKey = "$competitionId-$marketId-$selectionId"
                if (marketId != -1L && selectionId != -1L) {
                    navigator.navigateToEvent(
                        BettingNavigatorEvent(
                            "Editor_Video_Guess",
                            "Editor_Current_Odd",
                            selectionKey,
                            predictionVideoContent.predictor,
                            matchContent.matchStatus.isLive
                        ),
                        context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
                    )
                }
            }
        }
    }

    override fun onClickBettingLogo() {
        // The logo redirect is not tied to a selection, so the key and the predictor are both
        // null.
        navigator.navigateToEvent(
            BettingNavigatorEvent(
                "Logo_Redirect",
                "Betting_Branch_FOOTBALL",
                null,
                null,
                matchContent.matchStatus.isLive
            ),
            context!!.getString(R.string.nesine_admost_match_prediction_tab_pbk)
        )
    }

    private fun openUrl(context: Context, url: String?) {
        // Encoding failures and a missing browser activity are only printed, so the tap just has
        // no effect.
        try {
            navigator.navigateToUrl(context, url)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun getPageNameForAds() = "livescores_paper_predictions"

    override fun isFootballMatchPaper() = true

    override fun shouldHaveBottomBanner() = true

    companion object {
        private val TAG = MatchPredictionFragment::class.java.name

        @JvmStatic
        fun newInstance(matchContent: MatchContent): Fragment {
            val args = Bundle()

            // Anything reading the match back from the arguments has to use this same "match" key.
            args.putParcelable("match", matchContent)

            val fragment: Fragment = MatchPredictionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
