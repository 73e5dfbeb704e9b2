/*
 * Shows the detail tab of one tennis match as a RecyclerView list and sends user actions from its
 * rows to navigation, analytics and the presenter. The adapter is built once in onActivityCreated.
 * Many later callbacks use it, so it must exist before onDisplay, onHide, showContent or any row
 * click runs. The presenter delivers rows through setData, which keeps them until the visibility
 * listener fires. Betting clicks pick a target URL from the current betting partner's name and
 * redirect URL, then log a betting event built from the match's names, status and competition.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.predictor.PredictionOption
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.TennisMatchDetailsAdjustEvent
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.BettingPromoBottomSheetCreator
import com.evtedor.livescores.BettingPromoCallback
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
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
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchFragment
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchUpdatable
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row.TennisScoreboardHorizontalRow
import com.evtedor.livescores.radiostream.AdAudioController
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController
import com.evtedor.livescores.utils.MedBettingPromoImpressionSender
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class TennisMatchDetailFragment :
    Hilt_TennisMatchDetailFragment<TennisMatchDetailContract.View?, TennisMatchDetailPresenter>(),
    TennisMatchDetailContract.View,
    TennisMatchDetailListener,
    AdapterClickListener,
    PredictorListener,
    TennisMatchUpdatable<TennisMatchPageContent>,
    WebViewListener,
    BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
    PredictorEventListener,
    PodcastEventListener,
    PredictorMarketOutcomeEventListener {

    /**
     * Holds the last WebView handed over through setWebView. It is used only to run the stop
     * script in onDestroy, then cleared.
     */
    private var webView: WebView? = null

    @Inject
    internal lateinit var matchContentConverter: Converter<TennisMatchContent, MatchPageContent?>

    @Inject
    internal lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    internal lateinit var navigator: BettingNavigator

    @Inject
    lateinit var adapterFactory: TennisMatchDetailAdapterFactory

    @Inject
    internal lateinit var tooltipHelper: TooltipHelper

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var partnerPromoBookmakerSelectorImp: PartnerPromoBookmakerSelectorImp

    @Inject
    lateinit var promoBottomSheetCreator: BettingPromoBottomSheetCreator

    @Inject
    lateinit var adjustSender: AdjustSender
    /**
     * Set only when an activity is present in onActivityCreated. handlePodcastPlayer checks it for
     * null before use.
     */
    private var audioController: AdAudioController? = null
    /**
     * Assigned only in onActivityCreated and only when activity is non-null. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var tennisMatchDetailAdapter: TennisMatchDetailAdapter
    /**
     * Passed as a lambda rather than a value, so the adapter re-checks for odds each time it calls
     * it, after the presenter's content has loaded.
     */
    private val hasCotesGetAction = { hasCotes() }

    //region interface methods
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        // The first value is the display page name and the second is the underscore form used as
        // the analytics key.
        return AnalyticsDataContainer("Match Details", "Match_Details")
    }

    /**
     * True only when a current betting partner exists and its name is exactly "EN LIGNE" or "POINT
     * DE VENTE". Evaluated once, when the adapter is created.
     */
    private val isParions: Boolean
        get() = if (bettingHelper!!.currentBettingPartner != null && (bettingHelper!!.currentBettingPartner.name.equals(
                "EN LIGNE"
            ) || bettingHelper!!.currentBettingPartner.name.equals("POINT DE VENTE"))
        ) {
            true
        } else false

    private val hasOddUrl: Boolean
        /**
         * True only when the config's MatchDetailOddsWidgetUrl is non-null and non-empty. A null
         * URL gives false through the `== true` comparison.
         */
        private get() = if (configHelper!!.config!!.MatchDetailOddsWidgetUrl?.isNotEmpty() == true) true else false

    private val bettingEnable: Boolean
        /**
         * Read once at adapter creation, so a later change in the geo-restriction result is not
         * passed to the existing adapter.
         */
        private get() = geoRestrictedFeaturesManager.isBettingEnabled

    private fun hasCotes(): Boolean {
        // The initialized check runs first, so the page content is read only after the presenter
        // has set it. A null or empty bettingV2Response counts as no odds.
        return presenter.tennisMatchPageContentIsInitialized() && !presenter.tennisMatchPageContent.bettingV2Response.isNullOrEmpty()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there is no activity, the adapter is never created and the recyclerView gets no
        // adapter.
        if (activity != null) {
            audioController = AdAudioController.instance(context!!)
            // The factory receives flags computed at this moment (partner type, betting enabled,
            // odds URL) together with the live odds lambda. The last argument tells the adapter
            // whether the match is live or finished, and it needs tennisMatchContent to be set.
            tennisMatchDetailAdapter = adapterFactory.create(
                this,
                this,
                this,
                this,
                partnerPromoBookmakerSelectorImp,
                this,
                this,
                this,
                isParions,
                bettingEnable,
                hasOddUrl,
                hasCotesGetAction,
                localeHelper.realCountry,
                languageHelper,
                localeHelper,
                this,
                tennisMatchContent!!.status.isLiveOrPostMatch
            )

            recyclerView.adapter = tennisMatchDetailAdapter
        }
    }

    override fun onDisplay() {
        super.onDisplay()
        // Records the promo ad impression each time the tab is shown, before the presenter resumes
        // its updates.
        matchDetailPromoAdImpressionController.send(true)
        presenter.resume()
        adjustSender.sent(TennisMatchDetailsAdjustEvent)
        // The MPU ad row is refreshed last, after the presenter has resumed.
        tennisMatchDetailAdapter.refreshMpu()
    }

    override fun onHide() {
        super.onHide()
        // Stops presenter updates and any playing video when the tab is hidden. The full rebind
        // that follows lets rows redraw in their paused state.
        presenter.pause()
        presenter.pauseVideo()
        tennisMatchDetailAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Pauses video when the host pauses without the tab being hidden, a case onHide does not
        // see.
        presenter.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // The podcast check runs only while the fragment is visible, so a resumed background tab
        // does not stop audio or log a view.
        if (isVisible()) {
            handlePodcastPlayer()
        }
    }

    override fun updatePaper(data: TennisMatchPageContent) {
        // Updates that arrive while the fragment is detached are dropped instead of being
        // forwarded to the presenter.
        if (isAdded) presenter.getMatchSummary(data)
    }

    override fun setData(data: List<DisplayableItem?>) {
        // The rows are not applied here. They are stored in a listener and applied only when
        // didBecomeVisible is called, so a hidden tab keeps its old list until it is shown.
        fragmentVisibilityListener = object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                // Null entries are removed before the list reaches the adapter.
                tennisMatchDetailAdapter.setItems(data.filterNotNull())
                // The odds lambda is re-assigned together with the new rows.
                tennisMatchDetailAdapter.hasCotesGetAction = hasCotesGetAction
                showContent()
            }
        }
    }

    override fun showContent() {
        // Chooses which bookmaker promo to show from the live flag and the current partner id as a
        // string. This runs before the full rebind so rows draw with the new choice.
        partnerPromoBookmakerSelectorImp.setByMatchStatus(
            tennisMatchContent.status.isLive,
            dataManager!!.currentBettingPartnerId.toString()
        )
        tennisMatchDetailAdapter.notifyDataSetChanged()
    }

    //endregion
    override fun updateTennisScoreboardHorizontalRow(item: DisplayableItem) {
        // Finds the first row that is a TennisScoreboardHorizontalRow. Only that row is replaced.
        val indexedValue =
            tennisMatchDetailAdapter.items.withIndex().find { it.value is TennisScoreboardHorizontalRow }
        // When no scoreboard row is present, nothing changes. The in-place replacement needs the
        // adapter's list to be an ArrayList at runtime.
        if (indexedValue != null) {
            (tennisMatchDetailAdapter.items as ArrayList<DisplayableItem>)[indexedValue.index] = item
            // Only the replaced position is rebound, so the rest of the list keeps its views.
            tennisMatchDetailAdapter.notifyItemChanged(indexedValue.index)
        }
    }

    //region listener methods
    override fun onItemClicked(item: DisplayableItem) {
        val parent = parentFragment
        // Forwards the click only when an activity is attached and the parent fragment is a
        // TennisMatchFragment. Any other parent ignores it.
        if (mActivity != null && parent != null) {
            if (parent is TennisMatchFragment)
                // The parent gets a card index from getCardPosition, not the adapter position. For
                // example, the second non-scoreboard title row gives 2.
                parent.onItemClicked(getCardPosition(item))
        }
    }

    override fun onBettingButtonClicked() {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context!!)
        // Navigation happens only when the partner has a non-empty redirect URL and
        // ParionsBettingUrlCreator recognizes the partner. Otherwise only the analytics event
        // below is sent.
        if (bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl != null && bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl.isNotEmpty() && parionsBettingUrlCreator.isParions(
                bettingHelper
            )
        ) {
            // Partners not named "EN LIGNE" whose redirect URL differs from the psel_sondage_bonus
            // string open that URL directly. Otherwise a built link is used.
            if (bettingHelper!!.currentBettingPartner.name != "EN LIGNE" && bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl != context!!.getString(
                    com.activaweb.matchendirect.R.string.psel_sondage_bonus
                )
            ) {
                bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl?.let {
                    navigator.navigateToUrl(
                        context!!,
                        it
                    )
                }
                    ?: navigator.navigateToUrl(
                        context!!,
                        bettingHelper!!.currentBettingPartner.link
                    )
            } else {
                // Uses the event id of the first betting response, or "" when there is none. For
                // example, an empty bettingV2Response passes "" to getRedirectionLink.
                val eventId = if (presenter.tennisMatchPageContent.bettingV2Response.isNullOrEmpty()) {
                    ""
                } else {
                    presenter.tennisMatchPageContent.bettingV2Response[0].eventId ?: ""
                }
                // The link is built from the redirect URL, the live flag, the event id and the
                // fixed tag "SONDAGE".
                val suffix = parionsBettingUrlCreator.getRedirectionLink(
                    bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl,
                    tennisMatchContent.status.isLive,
                    eventId,
                    "SONDAGE"
                )
                navigator.navigateToUrl(context!!, suffix)
            }
        }

        // The betting event is logged whenever tennisMatchContent is non-null, whether or not a
        // URL was opened. Missing names, status or competition become "", so an absent away player
        // gives "Home - ".
        tennisMatchContent?.let {
            eventsAnalyticsLogger.sendBettingEventMed(
                BettingMedEvent(
                    tennisMatchContent?.rawStatus ?: "",
                    "${tennisMatchContent?.homeContestant?.player?.displayName ?: ""} - ${tennisMatchContent?.awayContestant?.player?.displayName ?: ""}",
                    tennisMatchContent?.competition?.name ?: "", "Sondage"
                )
            )
        }
    }

    override fun onOddClicked(position: Int, odd: String?, matchPosition: Int, oddsUrl: String?) {
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context!!)

        // A partner with no redirect URL, or an empty one, opens its plain link. With a non-empty
        // redirect URL, navigation also needs ParionsBettingUrlCreator to recognize the partner.
        if (bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl != null && bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl.isNotEmpty()) {
            if (parionsBettingUrlCreator.isParions(bettingHelper)) {
                // A null or empty odd skips link building and opens the redirect URL as it is.
                if (odd != null && odd.isNotEmpty()) {
                    when (bettingHelper!!.currentBettingPartner.name) {
                        "EN LIGNE" -> {
                            // For "EN LIGNE", the odd is always put into the link, with the live
                            // flag and the "SONDAGE" tag.
                            val suffix = parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                                bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl,
                                tennisMatchContent.status.isLive,
                                odd,
                                "SONDAGE"
                            )
                            navigator.navigateToUrl(context!!, suffix)
                        }
                        else -> {
                            // Other partners open the redirect URL directly unless it equals the
                            // psel_sondage_bonus string. In that case they get the same odd-based
                            // link as "EN LIGNE".
                            if (bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl
                                != context!!.getString(com.activaweb.matchendirect.R.string.psel_sondage_bonus)
                            ) {
                                navigator.navigateToUrl(
                                    context!!,
                                    bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl
                                )
                            } else {
                                val suffix = parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                                    bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl,
                                    tennisMatchContent.status.isLive,
                                    odd,
                                    "SONDAGE"
                                )
                                navigator.navigateToUrl(context!!, suffix)
                            }
                        }
                    }
                } else {
                    navigator.navigateToUrl(
                        context!!,
                        bettingHelper!!.currentBettingPartner.matchWidgetPartnerRedirectionUrl
                    )
                }
            }
        } else {
            navigator.navigateToUrl(
                context!!,
                bettingHelper!!.currentBettingPartner.link
            )
        }

        // This is the same betting event as in onBettingButtonClicked. It is sent after any
        // navigation whenever tennisMatchContent is non-null.
        tennisMatchContent?.let {
            eventsAnalyticsLogger.sendBettingEventMed(
                BettingMedEvent(
                    tennisMatchContent?.rawStatus ?: "",
                    "${tennisMatchContent?.homeContestant?.player?.displayName ?: ""} - ${tennisMatchContent?.awayContestant?.player?.displayName ?: ""}",
                    tennisMatchContent?.competition?.name ?: "", "Sondage"
                )
            )
        }
    }

    fun sendNesineAnketSwipe() {
        tennisMatchContent?.let {
            // The arguments are the "home - away" label, the raw status, the competition name and
            // the competition uuid, each falling back to "".
            eventsAnalyticsLogger.sendNesineAnketSwipe(
                "${tennisMatchContent?.homeContestant?.player?.displayName ?: ""} - ${tennisMatchContent?.awayContestant?.player?.displayName ?: ""}",
                tennisMatchContent?.rawStatus ?: "",
                tennisMatchContent?.competition?.name ?: "",
                tennisMatchContent?.competition?.uuid ?: ""
            )
        }
    }

    override fun onPodcastPromoImageClicked(url: String) {
        // Null or empty URLs are ignored.
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // FLAG_ACTIVITY_NEW_TASK lets the view intent start from this context as a
                // separate task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no installed app can handle the URL, the failure is printed and the click
                // does nothing.
                e.printStackTrace()
            }
        }
    }

    override fun onBettingLogoClicked() {
        // Betting navigation runs only when the current partner has a non-empty link.
        if (StringUtils.isNotNullOrEmpty(bettingHelper!!.currentBettingPartner.link)) {
            // The live flag comes from rawStatus being exactly "Playing". The three tracking
            // labels and the string resource identify this entry point to the betting navigator.
            navigator.navigateToBetting(
                BettingNavigatorData(
                    tennisMatchContent.iddaaCode.toInt(),
                    null,
                    null,
                    null,
                    tennisMatchContent.rawStatus == "Playing",
                    "Betting_Branch_TENNIS",
                    "Betting_Logo",
                    "Campaign_Betting_Card_Logo",
                    ""
                ),
                com.activaweb.matchendirect.R.string.nesine_admost_tennis_detail_tab_pbk
            )
        }
    }

    fun onPredictorMarketVoted(option: PredictionOption) {
        // Votes are forwarded only when match content is present. Only the option's prediction
        // value reaches the presenter.
        if (tennisMatchContent != null) presenter.setVotesPredictor(option.prediction)
    }

    override fun onPollMarketVoted(marketName: String, pollAnswerName: String) {
        // The poll answer is forwarded only when match content is present, keyed by market name.
        if (tennisMatchContent != null) presenter.setPollAnswer(marketName, pollAnswerName)
    }

    override fun onScreenEnter() {
        // The screen-enter event is skipped when there is no match content, or when the converter
        // returns null.
        if (tennisMatchContent == null) {
            return
        }
        val content = matchContentConverter.convert(tennisMatchContent) ?: return
        matchAnalyticsLogger.enterDetailsPage(content)
    }

    //endregion
    override fun getPageNameForAds(): String {
        // This fixed page name is the one used for ad requests from this tab.
        return "livescores_paper_details"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    // Counts the title rows, the scoreboard excluded, up to the given item; 0 if the item is absent
    private fun getCardPosition(item: DisplayableItem): Int {
        // The counter is incremented before the identity check, so a clicked title row counts
        // itself. For example, with items [scoreboard title, scoreboard, "stats" title, A],
        // clicking A gives 1.
        var cardPosition = 0
        val items = tennisMatchDetailAdapter.items
        if (items != null) {
            for (currentItem in items) {
                if (currentItem is TitleRow && currentItem.titleRes != "scoreboard") {
                    cardPosition++
                }
                // Matching uses identity (===). An equal row from another list instance is not
                // found and gives 0.
                if (currentItem === item) {
                    return cardPosition
                }
            }
        }
        return 0
    }

    override fun setWebView(webViews: WebView) {
        // Only the most recent WebView is kept. An earlier one is replaced without the stop script
        // being run on it.
        webView = webViews
    }

    private fun handlePodcastPlayer() {
        // Nothing happens when the match has no podcast link, or an empty one.
        if (tennisMatchContent.podcastLink != null && tennisMatchContent.podcastLink!!.isNotEmpty()) {
            // Audio is stopped only when the controller reports that a different match, compared
            // by uuid, is playing. Audio for this same match continues.
            if (audioController != null && audioController!!.checkDifferentMatchPlaying(
                    tennisMatchContent.uuid
                )
            ) {
                audioController!!.stopAudio()
            }
            // The view event is logged whenever a podcast link exists, even when no audio was
            // stopped.
            sendPodcastViewEvent()
        }
    }

    private fun sendPodcastViewEvent() {
        // The label joins the two names with " - ", for example "A - B". The "matchDetail" source
        // tells this tab apart from other podcast entry points.
        eventsAnalyticsLogger.sendPodcastViewEvent(
            matchContent.homeName + " - " + matchContent.awayName,
            matchContent.status, "matchDetail"
        )
    }

    override fun onPodcastPlay() {
        // Uses the same label and source as the view event, so play and view events can be paired.
        eventsAnalyticsLogger.sendPodcastPlayEvent(
            matchContent.homeName + " - " + matchContent.awayName, matchContent.status,
            "matchDetail"
        )
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun showBettingPartnerBottomSheet() {
        // The sheet is built for the live or pre-match state, and it shares
        // partnerPromoBookmakerSelectorImp with the adapter, so a choice made in the sheet changes
        // what the rows show.
        promoBottomSheetCreator
            .create(
                requireActivity(),
                tennisMatchContent.status.isLive,
                object : BettingPromoCallback {
                    override fun selection(selectedPosition: Int) {
                        // After a selection, an impression is sent for the bookmaker the shared
                        // selector now holds.
                        MedBettingPromoImpressionSender.sendTennis(
                            tennisMatchContent,
                            partnerPromoBookmakerSelectorImp,
                            eventsAnalyticsLogger
                        )
                        // Only adapter position 0 is rebound after a selection.
                        tennisMatchDetailAdapter.notifyItemChanged(0)
                    }
                },
                partnerPromoBookmakerSelectorImp
            )
    }

    fun pauseVideo(indexVideo: Int) {
        // Rebinding the row at indexVideo lets it redraw in its paused state. The index must be a
        // valid adapter position.
        tennisMatchDetailAdapter.notifyItemChanged(indexVideo)
    }

    override fun onDestroy() {
        // The script runs before super.onDestroy, while the view is still in use. It stops the
        // WebView this instance was given last.
        webView?.evaluateJavascript("stop();", null)
        // Clearing the reference means a repeated onDestroy does not run the script again.
        webView = null
        super.onDestroy()
    }

    override fun onInfoIconClicked(logoUrl: String, bookmakerId: String) {
        // The dialog uses the bottom-sheet theme. Its layout comes from dialog_predictor_info.
        val alertDialog = AlertDialog.Builder(
            context!!,
            com.activaweb.matchendirect.R.style.AtmosphereBottomSheetDialogTheme
        )
        val dialogView = LayoutInflater.from(context)
            .inflate(com.activaweb.matchendirect.R.layout.dialog_predictor_info, null)
        val predictorInfoLogo =
            dialogView.findViewById<ImageView>(com.activaweb.matchendirect.R.id.iv_market_logo)
        val iconClose =
            dialogView.findViewById<ImageView>(com.activaweb.matchendirect.R.id.iv_atmosphere_close)
        val btnDone =
            dialogView.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.btn_predictor_done)
        val title =
            dialogView.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.predictor_info_title)

        // Button and title texts come from languageHelper keys, not Android string resources.
        btnDone.text = languageHelper.getStrKey("ok")
        if (bookmakerId.isNotEmpty()) {
            // The four bookmaker ids each choose their own bonus-text key. Any other id, or an
            // empty one, keeps the title from the layout.
            when (bookmakerId) {
                "14" -> title.text = languageHelper.getStrKey(
                    "nesine_bonus_point_text"
                )
                "15" -> title.text = languageHelper.getStrKey(
                    "oley_bonus_point_text"
                )
                "16" -> title.text = languageHelper.getStrKey(
                    "misli_bonus_point_text"
                )
                "17" -> title.text = languageHelper.getStrKey(
                    "birebin_bonus_point_text"
                )
            }
        }

        alertDialog.setView(dialogView)
        val alert = alertDialog.create()

        // Width MATCH_PARENT and height WRAP_CONTENT are set on the window after create() and
        // before show(), so they apply when the dialog is first shown.
        val params = WindowManager.LayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        alert.window!!.attributes = params

        // The logo is loaded only for a non-empty URL. Otherwise the image view keeps its layout
        // content.
        if (logoUrl.isNotEmpty()) GlideApp.with(this).load(logoUrl).into(predictorInfoLogo)


        // The close icon and the done button both simply dismiss the dialog.
        iconClose.setOnClickListener { alert.dismiss() }
        btnDone.setOnClickListener { alert.dismiss() }
        alert.show()
    }

    override fun onBookMakerLogoClicked(bookmakersUrl: String) {
        // Bookmaker logo clicks and outcome odds clicks open the given URL as it is, with no
        // partner checks.
        navigator.navigateToUrl(context!!, bookmakersUrl)
    }

    override fun onOutcomeOddsClicked(oddsUrl: String) {
        navigator.navigateToUrl(context!!, oddsUrl)
    }

    companion object {
        //region Init
        fun newInstance(tennisMatchContent: TennisMatchContent): TennisMatchDetailFragment {
            // The match goes in as a Parcelable under the key "tennis_match". Code that reads the
            // arguments must use that same key.
            val frag = TennisMatchDetailFragment()
            val b = Bundle()
            b.putParcelable("tennis_match", tennisMatchContent)
            frag.arguments = b
            return frag
        }
    }
}
