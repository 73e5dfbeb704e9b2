/*
 * Shows the detail tab of a volleyball match as a RecyclerView list and connects that list's
 * callbacks to the presenter, the betting navigator and the analytics loggers. The presenter
 * pushes display items through setData and scoreboard updates, and the fragment writes them into
 * an adapter built in onActivityCreated. Lifecycle callbacks pass on to the presenter, the ad
 * video controller and the podcast audio controller, so the adapter and video controller must
 * exist before the display, resume and hide paths run. Betting clicks choose a redirect URL from
 * the current betting partner and then log a betting analytics event.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.media2.exoplayer.external.util.Util
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.predictor.PredictionOption
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.BettingPromoBottomSheetCreator
import com.evtedor.livescores.BettingPromoCallback
import com.evtedor.livescores.audio.AdAudioController
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.navigator.betting.BettingNavigator
import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController
import com.evtedor.livescores.utils.MedBettingPromoImpressionSender
import com.evtedor.livescores.utils.StringUtils
import com.safedk.android.utils.Logger

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballMatchDetailFragment : Hilt_VolleyballMatchDetailFragment<VolleyballMatchDetailContract.View, VolleyballMatchDetailPresenter>(), VolleyballMatchDetailContract.View, VolleyballMatchDetailListener, AdapterClickListener, PredictorListener, VolleyballMatchUpdatable<VolleyballMatchPageContent>, WebViewListener, BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback, PredictorEventListener, PodcastEventListener, PredictorMarketOutcomeEventListener {
    /**
     * Created in onActivityCreated, and used by handlePodcastPlayer to stop audio that belongs to
     * a different match.
     */
    private var audioController: AdAudioController? = null
    /**
     * Created in onActivityCreated and given to the adapter, then driven by onStart/onStop,
     * onResume/onPause and onDestroyView; it stays null if the activity was missing at creation.
     */
    private var adVideoController: AdVideoController? = null
    /**
     * Set through setWebView by a row that owns a WebView, so that onDestroy can run the page's
     * stop() script before the reference is dropped.
     */
    private var webView: WebView? = null
    @Inject
    internal lateinit var tooltipHelper: TooltipHelper

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var promoBottomSheetCreator: BettingPromoBottomSheetCreator

    private var busMatchSubscription: Disposable? = null

    @Inject
    internal lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    internal lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    @Inject
    internal lateinit var navigator: BettingNavigator

    private lateinit var volleyballMatchDetailAdapter: VolleyballMatchDetailAdapter

    @Inject
    lateinit var adapterFactory: VolleyballMatchDetailAdapterFactory

    @Inject
    lateinit var matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var partnerPromoBookmakerSelectorImp: PartnerPromoBookmakerSelectorImp

    private var eventId = 0

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    /**
     * The first value is the readable page name and the second the underscored form, both sent
     * with analytics for this page.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Match Details", "Match_Details")
    }

    /**
     * True only when a betting partner is set and its name is exactly one of the two literals; any
     * other name, or no partner, gives false.
     */
    private val isParions: Boolean
        private get() = bettingHelper.currentBettingPartner != null && (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")

    /**
     * A null or empty odds widget URL in the remote config counts as absent.
     */
    private fun hasOddUrl(): Boolean {
        return !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
    }

    private fun bettingEnable(): Boolean {
        return geoRestrictedFeaturesManager.isBettingEnabled
    }

    /**
     * Checks the initialization first, because reading volleyballMatchPageContent before the
     * presenter sets it would throw; a null or empty bettingV2 list gives false.
     */
    private fun hasCotes(): Boolean {
        return presenter.volleyballMatchPageContentIsInitialized() && presenter.volleyballMatchPageContent.bettingV2Response?.isEmpty() == false
    }

    /**
     * The adapter is built here instead of in onCreate because it needs the activity's context,
     * the locale and the match status, and the rows receive this fragment as listener for each
     * callback kind.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When there is no activity, neither the adapter nor the controllers are created, so later
        // lifecycle methods that touch the adapter depend on this branch having run.
        if (activity != null) {
            val language: String = localeHelper.getLanguage()
            adVideoController = AdVideoController(requireContext(), language)
            audioController = AdAudioController.instance(requireContext())
            // The video controller must be created on the line above because it is passed non-null
            // here; hasCotesGetAction is passed as a function so the adapter re-reads the betting
            // state when it binds, after the presenter has loaded the page content.
            volleyballMatchDetailAdapter = adapterFactory.create(
                    matchPageContentListener = this,
                    matchDetailSurveyListener = this,
                    oddsClickedListener = this,
                    adVideoController = adVideoController!!,
                    matchSummaryListener = this,
                    partnerPromoBookmakerSelectorImp,
                    this,
                    this,
                    this,
                    isParions = isParions,
                    bettingEnable(),
                    hasOddUrl(),
                    hasCotesGetAction,
                    realCountry = localeHelper.getRealCountry(),
                    configHelper,languageHelper,localeHelper,this@VolleyballMatchDetailFragment,
                    volleyballMatchContent.status.isLiveOrPostMatch())
            // Turns off any hardware or software layer on the list, so rows with video or web
            // content render without an offscreen buffer.
            recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
            recyclerView.adapter = volleyballMatchDetailAdapter
        }
    }

    /**
     * A lambda rather than a value, so each call re-runs hasCotes against the presenter's latest
     * page content.
     */
    private val hasCotesGetAction: (() -> Boolean) = { hasCotes() }

    /**
     * Sends the promo ad impression and restarts presenter updates each time the tab is shown.
     */
    override fun onDisplay() {
        super.onDisplay()
        matchDetailPromoAdImpressionController.send(true)
        presenter.resume()
    }

    /**
     * Stops presenter updates and video, then rebinds every row so that video rows can redraw in
     * their paused state.
     */
    override fun onHide() {
        super.onHide()
        presenter.pause()
        presenter.pauseVideo()
        volleyballMatchDetailAdapter.notifyDataSetChanged()
    }

    /**
     * The JavaScript stop call has to run while the WebView reference is still held; the presenter
     * is destroyed after the superclass teardown.
     */
    override fun onDestroy() {
        if (webView != null) {
            webView!!.evaluateJavascript("stop();", null)
        }
        webView = null
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * Resumes ad video, refreshes the MPU ad row, and runs the podcast check only while the
     * fragment is visible, so a hidden tab neither stops audio nor logs a podcast view.
     */
    override fun onResume() {
        super.onResume()
        if (adVideoController != null) {
            adVideoController!!.onResume()
        }
        volleyballMatchDetailAdapter.refreshMpu()
        if (isVisible) {
            handlePodcastPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (adVideoController != null) {
            adVideoController!!.onPause()
        }
    }

    /**
     * Logs the page entry with the match converted into the shared analytics model; nothing is
     * sent while the match content is null.
     */
    override fun onScreenEnter() {
        if (volleyballMatchContent != null) {
            matchAnalyticsLogger.enterDetailsPage(matchContentConverter.convert(volleyballMatchContent) as MatchPageContent)
        }
    }

    /**
     * Ignores updates while the fragment is detached, because the presenter's callbacks need the
     * fragment's views and context.
     */
    override fun updatePaper(data: VolleyballMatchPageContent) {
        if (isAdded) {
            presenter.getMatchSummary(data)
        }
    }

    /**
     * Stores the items only through a visibility listener, so the adapter takes the new list and
     * redraws when the fragment next becomes visible instead of at once.
     */
    override fun setData(data: List<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                volleyballMatchDetailAdapter.setItems(data)
                showContent()
            }
        })
    }

    /**
     * The bookmaker selector is updated from the live flag and the current partner id, given as a
     * string, before the full redraw so that promo rows bind with the new choice.
     */
    override fun showContent() {
        partnerPromoBookmakerSelectorImp.setByMatchStatus( volleyballMatchContent.status.isLive(),(dataManager.getCurrentBettingPartnerId().toString()))
        volleyballMatchDetailAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the first ScoreboardHorizontalRow and the first ScoreboardHeaderRow in place and
     * refreshes only those positions; for example, with items [TitleRow, ScoreboardHeaderRow,
     * ScoreboardHorizontalRow] the header goes to index 1 and the row to 2, and if a row type is
     * absent its update is skipped.
     */
    override fun updateScoreboardHorizontalRowItem(item: DisplayableItem, itemHeader: DisplayableItem) {
        val indexedValue = volleyballMatchDetailAdapter.items.withIndex().firstOrNull { it.value is ScoreboardHorizontalRow }
        if (indexedValue != null) {
            (volleyballMatchDetailAdapter.items as ArrayList<DisplayableItem>)[indexedValue.index] = item
            volleyballMatchDetailAdapter.notifyItemChanged(indexedValue.index)
        }
        val indexedHeader = volleyballMatchDetailAdapter.items.withIndex().firstOrNull { it.value is ScoreboardHeaderRow }
        if (indexedHeader != null) {
            (volleyballMatchDetailAdapter.items as ArrayList<DisplayableItem>)[indexedHeader.index] = itemHeader
            volleyballMatchDetailAdapter.notifyItemChanged(indexedHeader.index)
        }
    }

    /**
     * Rebinding the video row lets its binder read the paused state.
     */
    fun pauseVideo(position: Int) {
        volleyballMatchDetailAdapter.notifyItemChanged(position)
    }

    override fun destroyVideo(position: Int) {
        volleyballMatchDetailAdapter.notifyItemChanged(position)
    }

    /**
     * Passes the position of the row's card, not its adapter index, to the parent match fragment;
     * clicks are dropped when the activity is gone or the parent is some other fragment.
     */
    override fun onItemClicked(item: DisplayableItem) {
        if (mActivity != null && parentFragment != null && parentFragment is VolleyballMatchFragment) {
            (parentFragment as VolleyballMatchFragment).onItemClicked(getCardPosition(item))
        }
    }

    /**
     * The open event is logged only when the match id is non-empty, but the matchcast tooltip flag
     * is set in every case.
     */
    fun onMatchCastOpened() {
        if (matchContent != null && StringUtils.isNotNullOrEmpty(volleyballMatchContent.id)) analyticsLogger.logEvent("MatchCast", "Open", volleyballMatchContent.id, true)
        tooltipHelper.setTooltipMatchcast(true)
    }

    fun onMatchCastClosed() {
        if (matchContent != null && StringUtils.isNotNullOrEmpty(volleyballMatchContent.id)) analyticsLogger.logEvent("MatchCast", "Close", volleyballMatchContent.id, true)
    }

    fun onMatchCastPlayClicked() {
        if (matchContent != null && StringUtils.isNotNullOrEmpty(volleyballMatchContent.id)) analyticsLogger.logEvent("MatchCast", "Play", volleyballMatchContent.id, true)
    }

    /**
     * With a non-empty partner redirection URL and a partner that passes isParions, the partner
     * name "EN LIGNE" or a URL equal to the bonus string builds a redirect carrying the live flag,
     * the first bettingV2 event id and the "SONDAGE" tag, and other partners open the redirection
     * URL as it is; if the URL is empty, nothing is opened.
     */
    override fun onBettingButtonClicked() {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context!!)
        if (bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl != null && bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl.isNotEmpty()) {
            val isParions = parionsBettingUrlCreator.isParions(bettingHelper)
            if (isParions) {
                if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl == context!!.getString(R.string.psel_sondage_bonus)) {
                    val response = (presenter.volleyballMatchPageContent.bettingV2Response)
                    // This local hides the eventId field; it stays an empty string when bettingV2
                    // is null or empty or its first entry has no id.
                    var eventId = ""
                    if (response != null && response.isNotEmpty()) {
                        eventId = response[0]?.eventId ?: ""

                    }
                    val eventUrl: String = bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl
                        navigator.navigateToUrl(context, parionsBettingUrlCreator.getRedirectionLink(eventUrl, volleyballMatchContent.status.isLive(), eventId, "SONDAGE"))

                } else {
                    val sondageBonusUrl = bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl
                    if (sondageBonusUrl != null) navigator.navigateToUrl(context, sondageBonusUrl) else navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
                }
            }
        }

        // The analytics event is sent whether or not a link was opened, with null team, status and
        // competition fields replaced by empty strings.
        if (volleyballMatchContent != null) {
            eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(volleyballMatchContent?.rawStatus?:"",
                    (volleyballMatchContent?.homeTeam?:"") + " - " + (volleyballMatchContent?.awayTeam?:""),
                    volleyballMatchContent?.competitionContent?.competitionName?:"", "Sondage"))
        }
    }

    /**
     * Differs from onBettingButtonClicked in two ways: an empty or null redirection URL falls back
     * to the partner's plain link, and the odd-specific redirect is built only when a non-empty
     * label is given, so with no label the redirection URL is opened as it is.
     */
    override fun onOddClicked(position: Int, label: String?, positionMain: Int, sportType: String?) {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context!!)
        if (bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl != null && bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl.isNotEmpty()) {
            val isParions = parionsBettingUrlCreator.isParions(bettingHelper)
            if (isParions) {
                if (label != null && !label.isEmpty()) {
                    if (bettingHelper.currentBettingPartner.name!! == "EN LIGNE" || bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl == context!!.getString(R.string.psel_sondage_bonus)) {
                        val eventUrl: String = bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl
                        navigator.navigateToUrl(context, parionsBettingUrlCreator.getRedirectionLinkWithOdd(eventUrl,volleyballMatchContent.status.isLive(),label,"SONDAGE"))
                    } else {
                        navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl)
                    }

                } else {
                    navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl)
                }
            }
        } else {
            navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
        }

        if (volleyballMatchContent != null) {
            eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(volleyballMatchContent?.rawStatus?:"",
                    (volleyballMatchContent?.homeTeam?:"") + " - " + (volleyballMatchContent?.awayTeam?:""),
                    volleyballMatchContent?.competitionContent?.competitionName?:"", "Sondage"))
        }
    }

    /**
     * The "home - away" string is sent twice, as both the first and third arguments, with the raw
     * status and the match id; null values become empty strings.
     */
    fun sendNesineAnketSwipe() {
        if (volleyballMatchContent != null) {
            eventsAnalyticsLogger.sendNesineAnketSwipe((volleyballMatchContent?.homeTeam?:"") + " - " + (volleyballMatchContent?.awayTeam?:""),
                    volleyballMatchContent?.rawStatus?:"",
                    (volleyballMatchContent?.homeTeam?:"") + " - " + (volleyballMatchContent?.awayTeam?:""), volleyballMatchContent?.id?:"")
        }
    }

    /**
     * Nothing happens unless the current partner has a non-empty link; the null fields in
     * BettingNavigatorData are parts this entry point does not fill.
     */
    override fun onBettingLogoClicked() {
        if (StringUtils.isNotNullOrEmpty(bettingHelper.currentBettingPartner.link)) {
            val matchStatus = volleyballMatchContent.rawStatus
            // A raw status of "Playing" is sent as the live flag. The event is the first bettingV2
            // entry's, as the betting widget takes it.
            navigator.navigateToBetting(BettingNavigatorData(presenter.volleyballMatchPageContent.bettingV2Response?.firstOrNull()?.eventId,

                    null, null,
                    null, matchStatus == "Playing", "Betting_Branch_VOLLEYBALL", "Play_Now_CTA", "Campaign_Betting_Card_Cta", null), R.string.nesine_admost_volley_match_detail_tab_pbk)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set on the intent; when no app can handle the URL, the
     * ActivityNotFoundException is caught and printed, not thrown.
     */
    override fun onPodcastPromoImageClicked(url: String) {
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                safedk_Context_startActivity(requireContext(), intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The vote goes to the presenter, which owns poll state.
     */
    override fun onPollMarketVoted(market: String, answerId: String) {
        presenter.setPollAnswer(market, answerId)
    }

    /**
     * Votes are dropped while there is no match content.
     */
    fun onPredictorMarketVoted(predictionOption: PredictionOption) {
        if (volleyballMatchContent != null) {
            presenter.setVotesPredictor(predictionOption.prediction)
        }
    }

    fun onLoginClicked() {
        presenter.login()
    }

    /**
     * Sets the clicked match id on the BLANK_MATCH instance and asks the parent match fragment to
     * open it; nothing happens outside a VolleyballMatchFragment parent.
     */
    override fun onAggrClicked(matchId: String) {
        if (mActivity != null && parentFragment != null && parentFragment is VolleyballMatchFragment) {
            val content: VolleyballMatchContent = VolleyballMatchContent.BLANK_MATCH
            content.id = matchId
            val volleyballMatchFragment = parentFragment as VolleyballMatchFragment?
            volleyballMatchFragment?.onVolleyballMatchClicked(content)
        }
    }

    // Counts the title rows (other than the scoreboard) up to the given item.
    private fun getCardPosition(item: DisplayableItem): Int {
        // For example, with items [TitleRow "scoreboard", TitleRow "stats", OddsRow, item] the
        // result is 1; a TitleRow is counted before the identity check, so a clicked title row
        // counts itself, and an item that is not in the list gives 0.
        var pos = 0
        volleyballMatchDetailAdapter.items?.forEach {
            if (it is TitleRow && it.titleRes != "scoreboard") {
                pos++
            }
            if (it === item) return pos
        }
        return 0
    }

    override fun onStart() {
        super.onStart()
        // Above API 23, onStart also resumes video, so on those versions resume runs from both
        // onStart and onResume, and on API 23 and below only from onResume.
        if (Util.SDK_INT > 23 &&adVideoController!=null) adVideoController!!.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Matches onStart: above API 23, onStop also pauses video, in addition to onPause.
        if (Util.SDK_INT > 23 &&adVideoController!=null) adVideoController!!.onPause()
    }

    /**
     * The presenter releases its video before the view is torn down, and the controller is
     * destroyed after it.
     */
    override fun onDestroyView() {
        presenter.destroyVideo()
        super.onDestroyView()
        if (adVideoController != null) {
            adVideoController!!.onDestroy()
        }
    }

    /**
     * Runs only when the match has a non-empty podcast link; audio is stopped only when the
     * controller reports a different match playing, and the view event is logged in either case.
     */
    private fun handlePodcastPlayer() {
        if (volleyballMatchContent != null && volleyballMatchContent.podcastLink != null && volleyballMatchContent.podcastLink!!.isNotEmpty()) {
            if (audioController != null && audioController!!.checkDifferentMatchPlaying(volleyballMatchContent.id)) audioController!!.stopAudio()
            sendPodcastViewEvent()
        }
    }

    private fun sendPodcastViewEvent() {
        eventsAnalyticsLogger.sendPodcastViewEvent(volleyballMatchContent.homeTeam + " - " + volleyballMatchContent.awayTeam, volleyballMatchContent.rawStatus, "matchDetail")
    }

    override fun onPodcastPlay() {
        eventsAnalyticsLogger.sendPodcastPlayEvent(volleyballMatchContent.homeTeam + " - " + volleyballMatchContent.awayTeam, volleyballMatchContent.rawStatus, "matchDetail")
    }

    /**
     * After the user picks a bookmaker, sends the promo impression for the new selection and
     * rebinds item 0 so the promo at the top shows it.
     */
    override fun showBettingPartnerBottomSheet() {
        promoBottomSheetCreator.create(requireActivity(), isLive = volleyballMatchContent.status.isLive(), callback = object : BettingPromoCallback {
            override fun selection(position: Int) {
                MedBettingPromoImpressionSender.sendVolleyball(volleyballMatchContent, partnerPromoBookmakerSelectorImp, eventsAnalyticsLogger)
                volleyballMatchDetailAdapter.notifyItemChanged(0)

            }
        }, partnerPromoBookmarkSelector = partnerPromoBookmakerSelectorImp)
    }

    /**
     * Builds the bookmaker info dialog from a layout; ids "14" to "17" each choose a bonus text
     * key, and any other id or an empty id keeps the layout's own title text.
     */
    override fun onInfoIconClicked(logoUrl: String, bookmakerId: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AtmosphereBottomSheetDialogTheme)
        val viewAlert = LayoutInflater.from(context).inflate(R.layout.dialog_predictor_info, null)
        val imageView: ImageView = viewAlert.findViewById(R.id.iv_market_logo)
        val iVClose: ImageView = viewAlert.findViewById(R.id.iv_atmosphere_close)
        val btnDone: GoalTextView = viewAlert.findViewById(R.id.btn_predictor_done)
        val tvDesc: TextView = viewAlert.findViewById(R.id.predictor_info_title)
        btnDone.setText(languageHelper.getStrKey("ok"))
        if (bookmakerId.isNotEmpty()) {
            when (bookmakerId) {
                "14" -> tvDesc.setText(languageHelper.getStrKey("nesine_bonus_point_text"))
                "15" -> tvDesc.setText(languageHelper.getStrKey("oley_bonus_point_text"))
                "16" -> tvDesc.setText(languageHelper.getStrKey("misli_bonus_point_text"))
                "17" -> tvDesc.setText(languageHelper.getStrKey("birebin_bonus_point_text"))
            }
        }
        builder.setView(viewAlert)
        val dialog: AlertDialog = builder.create()
        // A fresh LayoutParams makes the dialog window full width and as tall as its content.
        val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setAttributes(wmlp)

        // The logo is loaded through Glide only when a URL is given; otherwise the image view
        // keeps what the layout sets.
        if (logoUrl.isNotEmpty())
            GlideApp.with(this).load(logoUrl).into(imageView)
        iVClose.setOnClickListener {
            dialog.dismiss()
        }

        btnDone.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * The helper logs a debug line, returns without effect on a null intent, and otherwise starts
     * the activity from the given context.
     */
    companion object{
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?){Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");if (intent == null) return;
        context.startActivity(intent);}
        /**
         * The match content is stored under "volleyball_match" in the arguments, so it is kept
         * when the system recreates the fragment; a null content is stored as null.
         */
        fun newInstance(content: VolleyballMatchContent?): VolleyballMatchDetailFragment {
            val fragment: VolleyballMatchDetailFragment = VolleyballMatchDetailFragment()
            val args = Bundle()
            args.putParcelable("volleyball_match", content)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens the bookmaker URL through the betting navigator with no filtering.
     */
    override fun onBookMakerLogoClicked(bookmakersUrl: String) {
        navigator.navigateToUrl(context, bookmakersUrl)
    }

    override fun onOutcomeOddsClicked(oddsUrl: String) {
        navigator.navigateToUrl(context, oddsUrl)
    }

    /**
     * Always true, so the base fragment reserves a bottom banner ad on this tab.
     */
    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    fun updatePredictorCard(predictorCard: DisplayableItem) {
    }

    /**
     * The ad page name for this tab; isFootballMatchPaper returns false so the base class does not
     * treat it as a football match page.
     */
    override fun getPageNameForAds(): String? {
        return "livescores_paper_details"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    /**
     * Only the last WebView passed in is kept, and that is the one onDestroy stops.
     */
    override fun setWebView(webViews: WebView) {
        webView = webViews
    }
}
