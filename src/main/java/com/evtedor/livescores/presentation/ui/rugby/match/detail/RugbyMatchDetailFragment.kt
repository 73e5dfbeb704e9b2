/*
 * Shows the detail tab of one rugby match as a RecyclerView list and routes that list's callbacks.
 * Once the activity exists, the fragment builds a RugbyMatchDetailAdapter with itself as every
 * listener. It fills that adapter with the items the presenter delivers through setData, and sends
 * taps on odds, betting logos, predictor, podcast and info ads to the betting navigator, browser
 * intents, the presenter or the analytics loggers. onDisplay and onHide resume and pause the
 * presenter, and onDestroy ends it. The ad video controller follows the start, resume, pause, stop
 * and destroy-view callbacks.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.annotation.SuppressLint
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
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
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
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController
import com.evtedor.livescores.utils.MedBettingPromoImpressionSender
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchDetailFragment : Hilt_RugbyMatchDetailFragment<RugbyMatchDetailContract.View, RugbyMatchDetailPresenter>(),
    RugbyMatchDetailContract.View, RugbyMatchDetailListener, AdapterClickListener, PredictorListener,
    RugbyMatchUpdatable<RugbyMatchPageContent>, WebViewListener,
    BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback, PredictorEventListener, PodcastEventListener,
    PredictorMarketOutcomeEventListener {

    /**
     * Set through setWebView. onDestroy uses it once to run the page's stop script and then clears
     * it.
     */
    private var webView: WebView? = null

    @Inject
    internal lateinit var navigator: BettingNavigator

    @Inject
    lateinit var adapterFactory: RugbyMatchDetailAdapterFactory

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    internal lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    internal lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController

    /**
     * Assigned only in onActivityCreated when an activity is attached. Any caller that reaches it
     * earlier, such as onResume, onHide or a deferred setData, gets Kotlin's
     * UninitializedPropertyAccessException.
     */
    private lateinit var rugbyMatchDetailAdapter: RugbyMatchDetailAdapter
    private var busMatchSubscription: Disposable? = null
    private var audioController: AdAudioController? = null
    private var adVideoController: AdVideoController? = null

    @Inject
    lateinit var promoBottomSheetCreator: BettingPromoBottomSheetCreator

    @Inject
    lateinit var partnerPromoBookmakerSelectorImp: PartnerPromoBookmakerSelectorImp

    @Inject
    internal lateinit var tooltipHelper: TooltipHelper
    private var eventId = 0

    /**
     * Handed to the adapter as a lambda, not a Boolean, so each time the adapter calls it, it gets
     * hasCotes() as it stands then rather than its value at onActivityCreated.
     */
    private val hasCotesGetAction = {
        hasCotes()
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Match Details", "Match_Details")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // Created before the adapter because the factory takes the controller as a non-null
            // argument (the !! below).
            adVideoController = AdVideoController(requireContext(), localeHelper.language)
            audioController = AdAudioController.instance(requireContext())

            // This fragment fills each listener slot it implements. isParions(), bettingEnable()
            // and hasOddUrl() are computed once here, so a later partner or config change does not
            // reach the adapter unless it is built again.
            rugbyMatchDetailAdapter = adapterFactory.create(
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
                hasCotesGetAction,
                localeHelper.realCountry,
                configHelper,
                languageHelper,
                localeHelper,
                this)
            recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
            recyclerView.adapter = rugbyMatchDetailAdapter
        }
    }

    /**
     * Sends the match detail promo impression, then lets the presenter resume its updates for the
     * now visible tab.
     */
    override fun onDisplay() {
        super.onDisplay()
        matchDetailPromoAdImpressionController.send(true)
        presenter.resume()
    }

    /**
     * Pauses presenter updates and video, then rebinds every row so they are drawn again after the
     * pause.
     */
    override fun onHide() {
        super.onHide()
        presenter.pause()
        presenter.pauseVideo()
        rugbyMatchDetailAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {

        // Runs the page's stop() in this fragment's WebView before teardown. The result callback is
        // null, so nothing waits for the script.
        webView?.evaluateJavascript("stop();", null)
        webView = null

        super.onDestroy()
        // The presenter is ended only after the WebView has been stopped and the superclass has
        // torn down.
        presenter.destroy()
    }

    /**
     * True when the config's odds widget URL is neither null nor empty. Like the flags above, it
     * is read only when the adapter is built.
     */
    private fun hasOddUrl() = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()

    override fun onResume() {
        super.onResume()
        adVideoController?.onResume()
        // Refreshes the adapter's MPU each time the fragment resumes. The podcast check below runs
        // only while the fragment is visible, so a tab resumed off screen neither stops other
        // audio nor logs a podcast view.
        rugbyMatchDetailAdapter.refreshMpu()
        if (isVisible) {
            handlePodcastPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        adVideoController?.onPause()
    }

    override fun onScreenEnter() {
        // Converts the current match into the analytics MatchPageContent and logs entry to the
        // details page. Nothing is logged while there is no match content.
        rugbyMatchContent?.run {
            matchAnalyticsLogger.enterDetailsPage(matchContentConverter.convert(this))
        }
    }

    override fun updatePaper(data: RugbyMatchPageContent) {
        // Content pushed in while the fragment is not added is dropped. Otherwise the presenter is
        // asked for the match summary built from it.
        if (isAdded) {
            presenter.getMatchSummary(data)
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // The items are not applied at once. They are held in a visibility listener and reach the
        // adapter, followed by showContent(), only when the fragment reports it has become
        // visible.
        setFragmentVisibilityListener(object :
            FragmentVisibilityListener {
            override fun didBecomeVisible() {
                rugbyMatchDetailAdapter.setItems(data)
                showContent()
            }
        })
    }

    override fun showContent() {
        // The bookmaker selector gets the live flag and the current partner id as a string before
        // the full rebind, so promo rows bind with that choice.
        partnerPromoBookmakerSelectorImp.setByMatchStatus(
            rugbyMatchContent.status.isLive,
            dataManager.currentBettingPartnerId.toString()
        )
        rugbyMatchDetailAdapter.notifyDataSetChanged()
    }

    fun updatePredictorCard(predictorCard: DisplayableItem) {

    }

    fun updateScoreboardHorizontalRowItem(
        item: DisplayableItem,
        itemHeader: DisplayableItem
    ) {
        // Replaces the first ScoreboardHorizontalRow, then the first ScoreboardHeaderRow, in place
        // and rebinds only those positions. A row type that is not in the list is left alone. The
        // cast requires the adapter's list to be an ArrayList, or Kotlin throws
        // ClassCastException.
        rugbyMatchDetailAdapter.items.withIndex().find { it.value is ScoreboardHorizontalRow }?.let {
            (rugbyMatchDetailAdapter.items as ArrayList<DisplayableItem>)[it.index] = item
            rugbyMatchDetailAdapter.notifyItemChanged(it.index)
        }

        rugbyMatchDetailAdapter.items.withIndex().find { it.value is ScoreboardHeaderRow }?.let {
            (rugbyMatchDetailAdapter.items as ArrayList<DisplayableItem>)[it.index] = itemHeader
            rugbyMatchDetailAdapter.notifyItemChanged(it.index)
        }
    }

    fun pauseVideo(position: Int) {
        // Pausing a video here only rebinds its row; destroyVideo does the same.
        rugbyMatchDetailAdapter.notifyItemChanged(position)
    }

    override fun destroyVideo(position: Int) {
        pauseVideo(position)
    }

    override fun onItemClicked(item: DisplayableItem) {
        // Forwards the click only when the parent is a RugbyMatchFragment. It passes
        // getCardPosition(item), the item's rank among counted title rows, not its adapter index.
        if (mActivity != null && parentFragment != null && parentFragment is RugbyMatchFragment) {
            (parentFragment as RugbyMatchFragment).onItemClicked(getCardPosition(item))
        }
    }

    fun onMatchCastOpened() {
        // Logs only when match content exists and its id is non-empty. The match cast tooltip flag
        // is set in every case.
        if (this.matchContent != null && StringUtils.isNotNullOrEmpty(rugbyMatchContent.id)) {
            analyticsLogger.logEvent("MatchCast", "Open", rugbyMatchContent.id, true)
        }
        tooltipHelper.setTooltipMatchcast(true)
    }

    fun onMatchCastClosed() {
        if (this.matchContent != null && StringUtils.isNotNullOrEmpty(rugbyMatchContent.id)) {
            analyticsLogger.logEvent("MatchCast", "Close", rugbyMatchContent.id, true)
        }
    }

    fun onMatchCastPlayClicked() {
        if (this.matchContent != null && StringUtils.isNotNullOrEmpty(rugbyMatchContent.id)) {
            analyticsLogger.logEvent("MatchCast", "Play", rugbyMatchContent.id, true)
        }
    }

    override fun onBettingButtonClicked() {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(requireContext())

        // Navigation happens only when the partner has a non-empty redirection URL and the URL
        // creator treats the partner as Parions. The analytics event at the end is sent whatever
        // branch runs.
        if (bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl != null && bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl.isNotEmpty() &&
            parionsBettingUrlCreator.isParions(bettingHelper)) {

            // A partner not named "EN LIGNE" whose URL differs from the psel_sondage_bonus string
            // gets its redirection URL opened as is. The other cases get a link built by the URL
            // creator.
            if (bettingHelper.currentBettingPartner.name != "EN LIGNE" && bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl != requireContext().getString(R.string.psel_sondage_bonus)) {
                //standard behaviour
                bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl?.let {
                    navigator.navigateToUrl(context, it)
                } ?: run {
                    navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
                }
            } else {
                // Empty when the bettingV2 list is null or empty, or its first entry or that
                // entry's eventId is null. Otherwise it is the first entry's eventId, so a list
                // whose first eventId is "123" gives "123".
                val matchId = if(presenter.rugbyMatchPageContent.bettingV2Response.isNullOrEmpty() || presenter.rugbyMatchPageContent.bettingV2Response?.get(0) == null) "" else presenter.rugbyMatchPageContent.bettingV2Response!![0]?.eventId
                        ?: ""

                // Built from the redirection URL, the live flag, the event id above and the fixed
                // "SONDAGE" tag.
                val redirectionLink = parionsBettingUrlCreator.getRedirectionLink(bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl, rugbyMatchContent.status.isLive, matchId, "SONDAGE")
                this.navigator.navigateToUrl(context, redirectionLink)
            }
        }

        rugbyMatchContent?.let {
            // Null team names become empty text, so a match with no away team is reported as "Home
            // - ". The sportName is always "Sondage".
            eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(eventStatus = it?.rawStatus ?: "", eventName = "${it?.homeTeam ?: ""} - ${it?.awayTeam ?: ""}", eventTournament = it?.competitionContent?.competitionName ?: "", sportName = "Sondage"))
        }
    }

    override fun onOddClicked(bookmakerId: Int, oddUrl: String?, position: Int, oddValue: String?) {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(requireContext())
        // With a non-empty redirection URL, navigation happens only for a Parions partner. A null
        // or empty URL falls to the partner's plain link.
        if (bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl != null && bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl.isNotEmpty()) {
            if (parionsBettingUrlCreator.isParions(bettingHelper)) {
                // The odd-specific link is built only when oddUrl is present and the partner is
                // "EN LIGNE" or uses the psel_sondage_bonus URL. Otherwise the redirection URL
                // opens unchanged.
                if (!oddUrl.isNullOrEmpty() && (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl == requireContext().getString(R.string.psel_sondage_bonus))) {
                    val redirectionLink = parionsBettingUrlCreator.getRedirectionLinkWithOdd(bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl, rugbyMatchContent.status.isLive, oddUrl, "SONDAGE")
                    navigator.navigateToUrl(context, redirectionLink)
                } else {
                    navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl)
                }
            }
        } else {
            navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.link)
        }

        rugbyMatchContent?.let {
            eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(eventStatus = it?.rawStatus ?: "", eventName = "${it?.homeTeam ?: ""} - ${it?.awayTeam ?: ""}", eventTournament = it?.competitionContent?.competitionName ?: "", sportName = "Sondage"))
        }
    }

    fun sendNesineAnketSwipe() {
        // Both eventTournament and eventName carry the "home - away" text. A null id is sent as
        // empty text.
        rugbyMatchContent?.let {
            eventsAnalyticsLogger.sendNesineAnketSwipe(eventTournament = "${it?.homeTeam
                    ?: ""} - ${it?.awayTeam ?: ""}", eventStatus = it?.rawStatus ?: "", eventName = "${it.homeTeam ?: ""} - ${it.awayTeam ?: ""}", eventID = it.id ?: ""
            )
        }
    }

    override fun onBettingLogoClicked() {
        if (StringUtils.isNotNullOrEmpty(bettingHelper.currentBettingPartner.link)) {
            // Runs only when the partner link is non-empty. The live flag is true only for a
            // rawStatus of exactly "Playing". The event is the first bettingV2 entry's, as the
            // betting button takes it.
            navigator.navigateToBetting(
                BettingNavigatorData(
                    presenter.rugbyMatchPageContent.bettingV2Response?.firstOrNull()?.eventId,
                    null,
                    null,
                    null,
                    rugbyMatchContent.rawStatus == "Playing",
                    "Betting_Branch_RUGBY",
                    "Play_Now_CTA",
                    "Campaign_Betting_Card_Cta",
                    null
                ),
                R.string.nesine_admost_match_detail_tab_pbk
            )
        }
    }

    override fun onPodcastPromoImageClicked(link: String) {
        // A null or empty link is ignored. NEW_TASK lets the view intent start from this context,
        // and when no app can handle the URI the exception is printed and swallowed.
        if (StringUtils.isNotNullOrEmpty(link)) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {

                e.printStackTrace()
            }
        }
    }

    override fun onPollMarketVoted(marketId: String, choiceId: String) {
        // Passes the chosen market and choice ids to the presenter unchanged.
        presenter.setPollAnswer(marketId, choiceId)
    }

    fun onPredictorMarketVoted(predictionOption: PredictionOption) {
        // The vote reaches the presenter only while match content exists, and only the option's
        // prediction value is passed on.
        rugbyMatchContent?.let {
            presenter.setVotesPredictor(predictionOption.prediction)
        }
    }

    fun onLoginClicked() {
        presenter.login()
    }

    override fun onAggrClicked(matchId: String) {
        // Opens another match, given only by its id, through the parent rugby match screen. It
        // does nothing when the parent is of any other type.
        if (mActivity != null && parentFragment != null && parentFragment is RugbyMatchFragment) {
            // Only the id of a copy of the blank match is filled in, so the shared BLANK_MATCH
            // stays as it is for its other readers.
            val content = RugbyMatchContent(RugbyMatchContent.BLANK_MATCH)
            content.id = matchId
            (parentFragment as RugbyMatchFragment).onRugbyMatchClicked(content)
        }
    }

    override fun onMatchInfoAdItemClicked(position: Int, url: String?) {
        // Ads with no URL are ignored. The click event is still logged when the browser fails to
        // open, because the catch swallows the error. Position 0 is logged as "logo" and any other
        // position as "trouverBar".
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {

                e.printStackTrace()
            }
            val eventName = rugbyMatchContent.homeTeam + " - " + rugbyMatchContent.awayTeam
            val placement = if (position == 0) "logo" else "trouverBar"
            eventsAnalyticsLogger.sendMatchInfoAdClick(placement, eventName)
        }
    }

    // Counts the title rows before the item, ignoring the scoreboard title
    private fun getCardPosition(item: DisplayableItem): Int {
        // A counted title row that is itself the item is included. For [scoreboard title,
        // scoreboard, title A, row a, title B, row b], row b gives 2 and row a gives 1. An item
        // not in the list, or a null list, gives 0.
        var position = 0
        val items = rugbyMatchDetailAdapter.items
        if (items != null) {
            for (i in items) {
                if (i is TitleRow) {
                    if (i.titleRes != languageHelper.getStrKey("scoreboard")) {
                        position++
                    }
                }
                if (i === item) {
                    return position
                }
            }
        }
        return 0
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        // On SDK levels above 23 the video controller is also resumed here and paused in onStop.
        // onResume and onPause call it on every level.
        if (Util.SDK_INT > 23) {
            adVideoController?.onResume()
        }
    }


    @SuppressLint("RestrictedApi")
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            adVideoController?.onPause()
        }
    }

    override fun onDestroyView() {
        // The presenter drops its video before the view is torn down, and the controller is
        // released after.
        presenter.destroyVideo()
        super.onDestroyView()
        adVideoController?.onDestroy()
    }

    private fun isParions(): Boolean {
        // True only for a partner named exactly "EN LIGNE" or "POINT DE VENTE", and false when
        // there is no partner. This is a separate check from ParionsBettingUrlCreator.isParions
        // used by the click handlers.
        return bettingHelper.currentBettingPartner != null && (bettingHelper.currentBettingPartner.name.equals("EN LIGNE") ||
                bettingHelper.currentBettingPartner.name.equals("POINT DE VENTE"))
    }

    private fun bettingEnable(): Boolean {
        return geoRestrictedFeaturesManager.isBettingEnabled
    }

    private fun hasCotes() : Boolean {
        // The initialization check keeps the adapter's early calls from reading page content
        // before the presenter has set it. A null or empty bettingV2 list also gives false.
        if(presenter.rugbyMatchPageContentIsInitialized()) {
            val bettingV2 = presenter.rugbyMatchPageContent.bettingV2Response
            return (bettingV2?.isEmpty() == false)
        }
        return false
    }

    private fun handlePodcastPlayer() {
        // Acts only when the match has a non-empty podcast link. It stops audio only when the
        // controller reports another match playing, and it logs a podcast view on every such call.
        rugbyMatchContent?.podcastLink?.let {
            if (it.isNotEmpty()) {
                if (audioController?.checkDifferentMatchPlaying(rugbyMatchContent.id) == true) {
                    audioController?.stopAudio()
                }
                sendPodcastViewEvent()
            }
        }
    }

    private fun sendPodcastViewEvent() {
        eventsAnalyticsLogger.sendPodcastViewEvent(rugbyMatchContent.homeTeam + " - " + rugbyMatchContent.awayTeam, rugbyMatchContent.rawStatus, "matchDetail")
    }

    override fun onPodcastPlay() {
        eventsAnalyticsLogger.sendPodcastPlayEvent(rugbyMatchContent.homeTeam + " - " + rugbyMatchContent.awayTeam, rugbyMatchContent.rawStatus, "matchDetail")
    }

    override fun showBettingPartnerBottomSheet() {
        // Whenever a partner is picked in the sheet, the rugby promo impression is sent with the
        // updated selector, and only adapter position 0 is rebound.
        promoBottomSheetCreator.create(this.requireActivity(), rugbyMatchContent.status.isLive, object : BettingPromoCallback {
            override fun selection(position: Int) {
                MedBettingPromoImpressionSender.sendRugby(
                    rugbyMatchContent,
                    partnerPromoBookmakerSelectorImp,
                    eventsAnalyticsLogger
                )
                rugbyMatchDetailAdapter.notifyItemChanged(0)
            }
        }, partnerPromoBookmakerSelectorImp)
    }

    override fun onInfoIconClicked(marketLink: String, bookmakerId: String) {
        // Builds a dialog from the predictor info layout. Its window is set to full width and
        // content height before it is shown.
        val builder = AlertDialog.Builder(requireContext(), R.style.AtmosphereBottomSheetDialogTheme)
        val dialog = builder.create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_predictor_info, null)
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window!!.attributes = layoutParams
        val ivMarketLogo = view.findViewById<ImageView>(R.id.iv_market_logo)
        val ivClose = view.findViewById<ImageView>(R.id.iv_atmosphere_close)
        val btnDone = view.findViewById<GoalTextView>(R.id.btn_predictor_done)
        val predictorInfoTitle = view.findViewById<GoalTextView>(R.id.predictor_info_title)

        btnDone.text = languageHelper.getStrKey("ok")

        // Only bookmaker ids "15" and "16" get a localized title. Any other id, or an empty one,
        // keeps the layout's own title.
        if (bookmakerId.isNotEmpty()) {
            if (bookmakerId == "15") {
                predictorInfoTitle.text = languageHelper.getStrKey("oley_bonus_point_text")
            } else if (bookmakerId == "16") {
                predictorInfoTitle.text = languageHelper.getStrKey("misli_bonus_point_text")
            }
        }

        dialog.setView(view)
        // The market logo is loaded only for a non-empty link. Otherwise the image view keeps
        // whatever the layout gives it.
        if (marketLink.isNotEmpty()) {
            GlideApp.with(this)
                    .load(marketLink)
                    .into(ivMarketLogo)
        }
        // Both the close icon and the done button only dismiss the dialog; neither records
        // anything.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        btnDone.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onBookMakerLogoClicked(marketLink: String) {
        // Opens the bookmaker link through the betting navigator with no analytics event.
        navigator.navigateToUrl(context, marketLink)
    }

    override fun onOutcomeOddsClicked(oddsUrl: String) {
        this.navigator.navigateToUrl(context, oddsUrl)
    }

    /**
     * Ad page name reported for this rugby detail tab.
     */
    override fun getPageNameForAds() = "livescores_paper_details"

    /**
     * Tells the base class this page is not a football match paper.
     */
    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun setWebView(webViewInstance: WebView){
        webView = webViewInstance
    }

    companion object {
        /**
         * Stores the match as a Parcelable under the "rugby_match" key. Any reader of these
         * arguments must use that same key.
         */
        fun newInstance(rugbyContent: RugbyMatchContent): RugbyMatchDetailFragment {
            val fragment = RugbyMatchDetailFragment()
            val args = Bundle()
            args.putParcelable("rugby_match", rugbyContent)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Asks the base fragment to keep a bottom banner on this page.
     */
    override fun shouldHaveBottomBanner() = true
}
