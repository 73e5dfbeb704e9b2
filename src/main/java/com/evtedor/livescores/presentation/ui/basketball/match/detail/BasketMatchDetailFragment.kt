/*
 * Shows the detail page of a basketball match as a RecyclerView whose BasketMatchDetailAdapter is
 * built in onActivityCreated, with this fragment passed in as the listener for row clicks,
 * predictor votes, podcast, web view and betting-promo callbacks. The presenter produces the
 * displayable items. setData holds them until the fragment reports becoming visible, and
 * showContent then updates the promo bookmaker selection and redraws the list. Lifecycle and
 * visibility callbacks drive the presenter (resume, pause, destroy) and the ad video controller.
 * Betting, odds and logo clicks take a URL from the current betting partner and open it through
 * BettingNavigator, while MatchCast, podcast and betting actions are logged through the analytics
 * loggers.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView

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
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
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
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController
import com.evtedor.livescores.utils.MedBettingPromoImpressionSender
import com.evtedor.livescores.utils.StringUtils

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class BasketMatchDetailFragment : Hilt_BasketMatchDetailFragment<BasketMatchDetailContract.View, BasketMatchDetailPresenter>(),
        BasketMatchDetailContract.View, BasketMatchDetailListener, AdapterClickListener, PredictorListener,
        BasketMatchUpdatable<BasketMatchPageContent>, WebViewListener, BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
        PredictorEventListener, PodcastEventListener, PredictorMarketOutcomeEventListener {

    /**
     * Used only in onScreenEnter, to turn the basketball match content into the analytics page
     * model.
     */
    @Inject
    internal lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * One shared instance is given to the adapter, to showContent and to the promo bottom sheet. A
     * bookmaker chosen in the sheet is therefore seen by the adapter once row 0 is redrawn.
     */
    @Inject
    lateinit var partnerPromoBookmakerSelectorImp: PartnerPromoBookmakerSelectorImp

    @Inject
    lateinit var promoBottomSheetCreator: BettingPromoBottomSheetCreator

    @Inject
    lateinit var adapterFactory: BasketMatchDetailAdapterFactory

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Created only in onActivityCreated when an activity is attached, so it stays null until then.
     * Lifecycle methods therefore call it with ?.
     */
    private var adVideoController: AdVideoController? = null
    private var audioController: AdAudioController? = null

    /**
     * Held per instance. The latest setWebView call replaces it, and this instance's onDestroy
     * acts on it.
     */
    private var webView: WebView? = null

    @Inject
    internal lateinit var tooltipHelper: TooltipHelper

    @Inject
    internal lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    /**
     * Assigned only in onActivityCreated. onResume, onHide, showContent and the row updaters read
     * it, so they throw UninitializedPropertyAccessException if they run before that assignment or
     * if the activity was null there.
     */
    private lateinit var basketMatchDetailAdapter: BasketMatchDetailAdapter

    @Inject
    internal lateinit var navigator: BettingNavigator

    override fun getPageNameForAnalytics(): AnalyticsDataContainer? {
        return AnalyticsDataContainer("Match Details", "Match_Details")
    }

    override fun getPageNameForAds(): String? {
        return "livescores_paper_details"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The locale language is handed to the ad video controller when it is created.
            val locale = localeHelper.language
            this.adVideoController = AdVideoController(requireContext(), locale)
            this.audioController = AdAudioController.instance(requireContext())

            // isParions, bettingEnable and hasOddUrl are evaluated once here and passed as fixed
            // Booleans. hasCotesGetAction is passed as a function, so the adapter can ask later,
            // after the presenter's betting data has arrived.
            basketMatchDetailAdapter = adapterFactory.create(
                this,
                this,
                this,
                adVideoController!!,
                this,
                partnerPromoBookmakerSelectorImp,
                this,
                this,
                this,
                isParions(),
                bettingEnable(),
                hasOddUrl(),
                this.hasCotesGetAction,
                localeHelper.getRealCountry(),
                configHelper,
                languageHelper,
                localeHelper,
                this,
                basketMatchContent.basketMatchStatus.isLiveOrPostMatch)

            recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
            recyclerView.setAdapter(basketMatchDetailAdapter)
        }
    }

    override fun shouldHaveBottomBanner(): Boolean = true

    override fun isFootballMatchPaper(): Boolean = false

    /**
     * Each time the page is shown, a promo ad impression is sent and the presenter resumes.
     */
    override fun onDisplay() {
        super.onDisplay()
        matchDetailPromoAdImpressionController.send(true)
        presenter.resume()
    }

    /**
     * Pauses the presenter and its video, then rebinds every row so they are drawn again after the
     * pause.
     */
    override fun onHide() {
        super.onHide()
        presenter.pause()
        presenter.pauseVideo()
        basketMatchDetailAdapter.notifyDataSetChanged()
    }

    /**
     * Runs the script "stop();" in the last web view registered through setWebView and drops the
     * reference before the base class and the presenter are torn down.
     */
    override fun onDestroy() {
        webView?.evaluateJavascript("stop();", null)
        webView = null
        super.onDestroy()
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        adVideoController?.onResume()
        basketMatchDetailAdapter.refreshMpu()
        // The podcast player is handled only while the fragment is visible, not on every resume.
        if (isVisible) {
            handlePodcastPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        adVideoController?.onPause()
    }

    override fun onScreenEnter() {
        // Skipped when no match content is present. Otherwise the converted content is logged as
        // entering the details page.
        basketMatchContent?.let { matchAnalyticsLogger.enterDetailsPage(matchContentConverter.convert(it)) }
    }

    fun updatePredictorCard() {}

    override fun updatePaper(data: BasketMatchPageContent) {
        // The presenter is asked to rebuild the summary only while the fragment is attached to an
        // activity.
        if (isAdded) presenter.getMatchSummary(data)
    }

    override fun setData(data: MutableList<out DisplayableItem>) {
        // The items are not applied at this call. The closure keeps them and places them in the
        // adapter only when didBecomeVisible fires, and then calls showContent.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                basketMatchDetailAdapter.items = data
                basketMatchDetailAdapter.setHasCotesGetAction(hasCotesGetAction)
                showContent()
            }
        })
    }

    override fun showContent() {
        // The bookmaker selector is updated from the live flag and the current betting partner id,
        // as a string, before the list is redrawn.
        partnerPromoBookmakerSelectorImp.setByMatchStatus(
                basketMatchContent.basketMatchStatus.isLive,
                dataManager.currentBettingPartnerId.toString());
        basketMatchDetailAdapter.notifyDataSetChanged()
    }

    override fun updateScoreboardHorizontalRowItem(item: DisplayableItem) {
        val itemList = basketMatchDetailAdapter.items
        // Finds the first ScoreboardHorizontalRow and its index. For items [TitleRow,
        // ScoreboardHorizontalRow, ...] the index is 1, so only position 1 is replaced and
        // redrawn. Nothing happens when no such row exists.
        val newScoreboardItem = itemList.withIndex().firstOrNull { it.value is ScoreboardHorizontalRow }

        newScoreboardItem?.let { indexeItem ->
            (basketMatchDetailAdapter.items as ArrayList<DisplayableItem>)[indexeItem.index] = item
            basketMatchDetailAdapter.notifyItemChanged(indexeItem.index)
        }
    }

    /**
     * Pausing and destroying video both only rebind the row at that position, and the adapter
     * binding handles the rest.
     */
    override fun pauseVideo(position: Int) {
        basketMatchDetailAdapter.notifyItemChanged(position)
    }

    override fun destroyVideo(position: Int) {
        basketMatchDetailAdapter.notifyItemChanged(position)
    }

    override fun onItemClicked(item: DisplayableItem) {
        // The card position is passed on only when the parent fragment is a BasketMatchFragment
        // and an activity is present.
        if (mActivity != null && parentFragment != null && parentFragment is BasketMatchFragment) {
            (parentFragment as BasketMatchFragment).onItemClicked(getCardPosition(item))
        }
    }

    override fun onMatchCastOpened() {
        // The event is logged only when the match id is non-empty. The tooltip flag below is set
        // even when no event is logged.
        matchContent?.let {
            if (StringUtils.isNotNullOrEmpty(it.matchId)) {
                it.matchId?.let { matchId -> analyticsLogger.logEvent("MatchCast", "Open", matchId, true) }
            }
        }
        tooltipHelper.setTooltipMatchcast(true)
    }

    override fun onMatchCastClosed() {
        matchContent?.let {
            if (StringUtils.isNotNullOrEmpty(it.matchId)) {
                it.matchId?.let { matchId -> analyticsLogger.logEvent("MatchCast", "Close", matchId, true) }
            }
        }
    }

    override fun onMatchCastPlayClicked() {
        matchContent?.let {
            if (StringUtils.isNotNullOrEmpty(it.matchId)) {
                it.matchId?.let { matchId -> analyticsLogger.logEvent("MatchCast", "Play", matchId, true) }
            }
        }
    }

    /**
     * With an empty partner widget URL, no page is opened but the betting analytics event is still
     * sent. On the isParions path, navigation happens only when the partner name is "EN LIGNE" or
     * its URL equals the psel_sondage_bonus string.
     */
    override fun onBettingButtonClicked() {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(requireContext());
        val bettingV2Url = bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl
        if (!bettingV2Url.isNullOrEmpty()) {
            if (parionsBettingUrlCreator.isParions(bettingHelper)) {
                if (
                        bettingHelper.getCurrentBettingPartner().name == "EN LIGNE"
                        || bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl
                                ==
                                requireContext().getString(R.string.psel_sondage_bonus)
                ) {
                    // Uses the event id of the first betting response entry, or an empty string
                    // when the response is null or empty.
                    val eventId = presenter.basketMatchPageContent.bettingV2Response.takeIf { !it.isNullOrEmpty() }?.let { it[0].eventId } ?: ""
                    val redirectionLink = parionsBettingUrlCreator.getRedirectionLink(bettingV2Url, basketMatchContent.basketMatchStatus.isLive, eventId, "SONDAGE")
                    navigator.navigateToUrl(context, redirectionLink)
                }
            } else {
                if (bettingV2Url != null) {
                    navigator.navigateToUrl(context, bettingV2Url)
                } else {
                    navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().link)
                }
            }
        }
        // Match status, team names and competition fall back to empty strings, so a missing team
        // gives a name like " - Away".
        if (basketMatchContent != null) {
            val matchStatus = basketMatchContent?.status ?: ""
            val homeTeamName = basketMatchContent?.homeTeam?.name
            val awayTeamName = basketMatchContent?.awayTeam?.name
            val matchName = "${homeTeamName?: ""} - ${awayTeamName ?: ""}"
            val competitionName = basketMatchContent?.basketCompetitionContent?.name ?: ""
            eventsAnalyticsLogger.sendBettingEventMed(
                BettingMedEvent(
                matchStatus,
                matchName,
                competitionName,
                "Sondage")
            )
        }
    }

    /**
     * With an empty partner URL, the partner link is opened. On the isParions path, a non-empty
     * odd plus the "EN LIGNE" or bonus-URL condition builds a link that carries the odd. Otherwise
     * the plain partner widget URL is opened.
     */
    override fun onOddClicked(position: Int, odd: String?, index: Int, label: String?) {

        val partnerRedirectionUrl = bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(requireContext());

        if (!partnerRedirectionUrl.isNullOrEmpty()) {
            if (parionsBettingUrlCreator.isParions(bettingHelper)) {
                if (!odd.isNullOrEmpty()
                        && (
                                bettingHelper.getCurrentBettingPartner().name.equals("EN LIGNE")
                                || bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl
                                ==
                                requireContext().getString(R.string.psel_sondage_bonus)
                )) {
                    val redirectionLink = parionsBettingUrlCreator.getRedirectionLinkWithOdd(partnerRedirectionUrl, basketMatchContent.basketMatchStatus.isLive, odd, "SONDAGE")
                    navigator.navigateToUrl(context, redirectionLink)
                } else {
                    navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl)
                }
            }
        } else {
            navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
        }
        // Sends the same betting analytics event as onBettingButtonClicked, with the same
        // empty-string fallbacks.
        if (basketMatchContent != null) {
            val matchStatus = basketMatchContent?.status ?: ""
            val homeTeamName = basketMatchContent?.homeTeam?.name
            val awayTeamName = basketMatchContent?.awayTeam?.name
            val matchName = "${homeTeamName?: ""} - ${awayTeamName ?: ""}"
            val competitionName = basketMatchContent?.basketCompetitionContent?.name ?: ""
            eventsAnalyticsLogger.sendBettingEventMed(
                    BettingMedEvent(
                            matchStatus,
                            matchName,
                            competitionName,
                            "Sondage")
            )
        }
    }

    /**
     * True only when a current partner exists and its name is "EN LIGNE" or "POINT DE VENTE".
     */
    private fun isParions(): Boolean {
        return if(bettingHelper.currentBettingPartner !== null)
            bettingHelper.currentBettingPartner.name.equals("EN LIGNE") || bettingHelper.currentBettingPartner.name.equals("POINT DE VENTE")
        else false
    }

    private fun hasOddUrl(): Boolean {
        // Odds are treated as available only when the config holds a non-empty odds widget URL.
        val widgetUrl = configHelper.getConfig().MatchDetailOddsWidgetUrl
        return  !widgetUrl.isNullOrEmpty()
    }

    private fun bettingEnable(): Boolean {
        return geoRestrictedFeaturesManager.isBettingEnabled()
    }

    /**
     * A function rather than a value, so every call rechecks the presenter's current content.
     */
    private val hasCotesGetAction: () -> Boolean = { this.hasCotes() }

    /**
     * Returns false until the presenter's page content is initialized, so its betting response is
     * never read early. After that, it returns true only for a non-empty response.
     */
    private fun hasCotes():Boolean {
        if (presenter.basketMatchPageContentIsInitialized()) {
            return !presenter.basketMatchPageContent.bettingV2Response.isNullOrEmpty()
        }
        return false
    }

    override fun onOutcomeOddsClicked(oddsUrl: String) {
        navigator.navigateToUrl(context, oddsUrl)
    }

    /**
     * Keeps only the latest web view. An earlier one is no longer stopped in onDestroy.
     */
    override fun setWebView(webViews: WebView) {
        webView = webViews
    }

    override fun onLoginClicked() {
        presenter.login()
    }

    /**
     * Counts the TitleRows whose titleRes is not "scoreboard", up to and including the given item,
     * compared by identity. For [TitleRow("scoreboard"), A, TitleRow("x"), B], A gives 0 and B
     * gives 1. An item that is not found also gives 0.
     */
    private fun getCardPosition(item: DisplayableItem?): Int {
        val items = basketMatchDetailAdapter.items
        items?.let {
            var counter = 0
            items.forEach { dr ->
                if (dr is TitleRow && dr.titleRes != "scoreboard") {
                    counter++
                }
                if (dr === item) return counter
            }
        }
        return 0
    }

    override fun onStart() {
        super.onStart()
        // On SDK levels above 23 the controller is also resumed at start and paused at stop, in
        // addition to the calls made in onResume and onPause.
        if (Util.SDK_INT > 23) {
            adVideoController?.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            adVideoController?.onPause()
        }
    }

    override fun onDestroyView() {
        // The presenter's video is destroyed before the view is torn down. The ad controller is
        // released afterwards.
        presenter.destroyVideo()
        super.onDestroyView()
        adVideoController?.onDestroy()
    }

    companion object {
        /**
         * Puts the match content into the fragment arguments as a Parcelable under the key
         * "basket_match".
         */
        fun newInstance(basketMatchContent: BasketMatchContent): BasketMatchDetailFragment {
            val basketMatchDetailFragment = BasketMatchDetailFragment()
            val arguments = Bundle()
            arguments.putParcelable("basket_match", basketMatchContent)
            basketMatchDetailFragment.arguments = arguments
            return basketMatchDetailFragment
        }
    }

    private fun handlePodcastPlayer() {
        // Acts only when the match has a non-empty podcast link. If the controller reports a
        // different match playing for this match's uuid, that audio is stopped. A podcast view
        // event is sent in either case.
        basketMatchContent.podcastLink?.let { podcastLink->
            if (podcastLink.isNotEmpty()){
                audioController?.let { controller ->
                    if (controller.checkDifferentMatchPlaying(basketMatchContent.matchUuid)){
                        controller.stopAudio()
                    }
                }
                sendPodcastViewEvent()
            }
        }
    }

    private fun sendPodcastViewEvent() {
        // Builds the name from the match content's home and away names and tags the event with the
        // source "matchDetail".
        val matchName = "${matchContent.homeName} - ${matchContent.awayName}"
        eventsAnalyticsLogger.sendPodcastViewEvent(matchName, matchContent.status, "matchDetail")
    }

    override fun onPodcastPlay() {
        val matchName = "${matchContent.homeName} - ${matchContent.awayName}"
        eventsAnalyticsLogger.sendPodcastPlayEvent(matchName, matchContent.status, "matchDetail")
    }

    override fun showBettingPartnerBottomSheet() {
        // When a bookmaker is selected in the sheet, an impression is sent for the shared selector
        // and row 0 is redrawn so it shows the new choice.
        promoBottomSheetCreator.create(requireActivity(),
                basketMatchContent.basketMatchStatus.isLive, object : BettingPromoCallback {
            override fun selection(position: Int) {
                MedBettingPromoImpressionSender.sendBasket(
                        basketMatchContent,
                        partnerPromoBookmakerSelectorImp,
                        eventsAnalyticsLogger
                )
                basketMatchDetailAdapter.notifyItemChanged(0)
            }
        }, partnerPromoBookmakerSelectorImp)
    }

    /**
     * Shows an info dialog. The title is set from a language key only for bookmaker ids "14" to
     * "17". Any other id leaves the layout's default title.
     */
    override fun onInfoIconClicked(logoUrl: String, bookmakerId: String) {
        val alertDialogBuilder = AlertDialog.Builder(
                requireContext(),
                R.style.AtmosphereBottomSheetDialogTheme
        )
        val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_predictor_info, null)

        val iconView = dialogView.findViewById<ImageView>(R.id.iv_market_logo)
        val closeView = dialogView.findViewById<ImageView>(R.id.iv_atmosphere_close)
        val buttonView = dialogView.findViewById<GoalTextView>(R.id.btn_predictor_done)

        val infoTitleView = dialogView.findViewById<GoalTextView>(R.id.predictor_info_title)

        //button in dialog
        buttonView.text = languageHelper.getStrKey("ok")

        //title in dialog
        if (bookmakerId.isNotEmpty()) {
            when (bookmakerId) {
                "14" -> infoTitleView.text = languageHelper.getStrKey("nesine_bonus_point_text")
                "15" -> infoTitleView.text = languageHelper.getStrKey("oley_bonus_point_text")
                "16" -> infoTitleView.text = languageHelper.getStrKey("misli_bonus_point_text")
                "17" -> infoTitleView.text = languageHelper.getStrKey("birebin_bonus_point_text")
            }
        }

        alertDialogBuilder.setView(dialogView)
        val dialog = alertDialogBuilder.create()
        // Fresh layout params make the dialog full width with its height fitting the content. They
        // are applied before show().
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setAttributes(lp)

        // The logo is loaded with Glide only when a URL is given. Otherwise the layout's image
        // stays.
        if (logoUrl.isNotEmpty())
            GlideApp.with(this)
                    .load(logoUrl)
                    .into(iconView)

        closeView.setOnClickListener { dialog.dismiss() }
        buttonView.setOnClickListener { dialog.dismiss() }
        dialog.show()

    }

    override fun onBookMakerLogoClicked(bookmakersUrl: String) {
        navigator.navigateToUrl(context, bookmakersUrl)
    }

    override fun onPollMarketVoted(market: String, answerId: String) {
        presenter.setPollAnswer(market, answerId)
    }

    override fun onBettingLogoClicked() {
        // Acts only when the current partner has a link. The navigation data carries the match's
        // iddaa extra and a live flag that is true only when the status is exactly "Playing". The
        // data is paired with a string resource id before navigating.
        if (StringUtils.isNotNullOrEmpty(bettingHelper.currentBettingPartner.link)) {
            BettingNavigatorData(
                    basketMatchContent.extras.iddaa,
                    null,
                    null,
                    null,
                    basketMatchContent.status == "Playing",
                    "Betting_Branch_BASKETBALL",
                    "Betting_Logo",
                    "Campaign_Betting_Card_Logo",
                    ""
            ).let {
                it to R.string.nesine_admost_match_detail_tab_pbk
            }.apply {
                navigator.navigateToBetting(
                        first,
                        second
                )
            }
        }
    }

    override fun onPodcastPromoImageClicked(link: String){
        if (StringUtils.isNotNullOrEmpty(link)) {
            try {
                val openIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(link))
                // FLAG_ACTIVITY_NEW_TASK is set on the intent. If no app can handle the link,
                // ActivityNotFoundException is caught and only printed, so the tap does nothing.
                openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(openIntent)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    fun onPredictorMarketVoted(predictionOption: PredictionOption) {
        // The prediction is passed to the presenter only when match content is present.
        basketMatchContent?.let {
            presenter.setVotesPredictor(predictionOption.prediction)
        }
    }

    fun sendNesineAnketSwipe() {
        // Sends a swipe event with the match name, status, competition and uuid. Each missing
        // value becomes an empty string.
        if (basketMatchContent != null) {
            val matchStatus = basketMatchContent?.status ?: ""
            val homeTeamName = basketMatchContent?.homeTeam?.name
            val awayTeamName = basketMatchContent?.awayTeam?.name
            val matchName = "${homeTeamName?: ""} - ${awayTeamName ?: ""}"
            val competitionName = basketMatchContent?.basketCompetitionContent?.name ?: ""
            val matchUuid = basketMatchContent.matchUuid ?: ""

            eventsAnalyticsLogger.sendNesineAnketSwipe(
                    matchName,
                    matchStatus,
                    competitionName,
                    matchUuid
            )
        }
    }
}
