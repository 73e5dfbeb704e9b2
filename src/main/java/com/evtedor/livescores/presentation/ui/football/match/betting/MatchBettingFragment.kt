/*
 * Shows a match's betting odds in a RecyclerView, passes incoming match papers to the presenter,
 * and turns clicks on odds, partner cards and market alerts into outbound links, dialogs and
 * analytics events. Data enters through updatePaper, which stores the paper and hands its betting
 * response to the presenter. The presenter answers through setData with displayable items, which
 * go to the adapter and trigger a refresh. Adapter callbacks mostly forward to the presenter,
 * while partner and odd clicks build URLs from bettingHelper's current partner. bettingClickActive
 * is shared between those click handlers and onScreenEnter, so coming back from an outbound link
 * is not logged as a new page entry.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.PaperFragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2MedCallBack
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedDialogCreator
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedDialogDismissListener
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedStatus
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.TabEvent
import com.safedk.android.utils.Logger

import javax.inject.Inject

@AndroidEntryPoint(PaperFragment::class)
class MatchBettingFragment : Hilt_MatchBettingFragment<MatchBettingMedContract.View, MatchBettingMedPresenter>(), MatchBettingMedContract.View, MatchBettingMedListener, MatchUpdatable<PaperMatchDto>, BettingOddDelegateV2MedCallBack, FavOddMedDialogDismissListener {

    /**
     * Builds the adapter in onActivityCreated, or again in onResume when no adapter exists yet.
     */
    @Inject
    public lateinit var matchBettingMedAdapterFactory: MatchBettingMedAdapterFactory

    /**
     * Turns the match content into the page-content shape that enterBettingPage expects.
     */
    @Inject
    public lateinit var matchContentConverter: Converter<MatchContent?, MatchPageContent?>

    @Inject
    public lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    public lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Opens partner URLs for odd clicks. Partner-card clicks start a view intent directly instead.
     */
    @Inject
    public lateinit var navigator: BettingPartnerNavigator

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var favOddDialogCreator: FavOddMedDialogCreator

    /**
     * Injected here, but nothing in this class reads it.
     */
    @Inject
    lateinit var favOddSharedPrefManager: FavOddSharedPrefMedManager

    /**
     * Last paper received. onResume replays it when it has to rebuild the adapter, so a paper that
     * arrived before the adapter existed is not lost.
     */
    private var data: PaperMatchDto? = null
    /**
     * Taken from the paper on each update. A null paper or status counts as not live in the click
     * handlers.
     */
    private var matchStatus: MatchStatus? = null

    lateinit var schedulerProvider: SchedulerProvider

    private var defaultTab: TabEvent? = null

    private var matchBettingMedAdapter: MatchBettingMedAdapter? = null

    /**
     * True after a partner or odd click opens an external link. The next onScreenEnter clears it
     * and skips its analytics once, so leave, return, leave, return logs an entry only on the
     * second return.
     */
    private var bettingClickActive = false
    /**
     * Records the tab position from the last category selection that was not dropped.
     */
    private var selectedTabPosition: Int? = 0


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this, this)
        // The adapter must be attached before setData runs, because setData skips submitting items
        // when matchBettingMedAdapter is null.
        recyclerView.adapter = matchBettingMedAdapter
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Odds Paper", "Match_Iddaa")
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where no adapter was created yet. It rebuilds the adapter, then replays
        // the stored paper so the presenter pushes its items again.
        if (matchBettingMedAdapter==null){
            matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this, this)
            recyclerView.adapter = matchBettingMedAdapter
            updatePaper(data)
        }
        // Requires the parent to be MatchFragment, otherwise the cast throws. The flag is a
        // one-shot request: the list is hidden, the presenter switches to the GO_BUTEURS tab, and
        // the flag is reset so later resumes do not switch again.
        if ((parentFragment as MatchFragment).isClickAllPlayerOdds()) {
            recyclerView.gone()
            presenter.setSelectTab(TabEvent.GO_BUTEURS)
            (parentFragment as MatchFragment).changeIsClickAllPlayerOdds(false)
        }
    }

    /**
     * Live status goes to the presenter even when the fragment is detached. Betting data is pushed
     * only when the fragment is added and the paper has a betting response, otherwise it waits in
     * data for onResume.
     */
    override fun updatePaper(data: PaperMatchDto?) {
        this.data = data
        this.matchStatus = data?.matchContent?.matchStatus
        matchStatus?.let { presenter?.setMatchLiveStatus(it.isLive) }

        if (isAdded && data?.bettingV2Response != null) {
            presenter?.setBettingData(data.bettingV2Response)
        }
    }

    /**
     * Items are submitted and refreshed only when an adapter exists. The list is made visible in
     * every case, which undoes the hide done in onResume.
     */
    override fun setData(displayables: List<DisplayableItem>) {
        matchBettingMedAdapter?.let {
            it.submitItems(displayables)
            showContent()
        }
        recyclerView.visible()
    }

    /**
     * RecyclerView throws if the adapter is notified while it computes layout. In that state, or
     * while scrolling, the full refresh is posted to run after the current frame instead of
     * running now.
     */
    fun showContent() {
        matchBettingMedAdapter?.let { adapter ->
            val recycler = recyclerView
            if (recycler.isComputingLayout || recycler.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                recycler.post { adapter.notifyDataSetChanged() }
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * A selection click only re-sends the partner impression. The position is not used.
     */
    override fun selectionClick(position: Int) {
        sendBettingImpressionPartner()
    }

    override fun getMatchContent(): MatchContent = matchContent

    /**
     * A normal entry logs enterBettingPage when match content exists and always sends the partner
     * impression. An entry that follows an outbound click only clears the flag.
     */
    override fun onScreenEnter() {
        if (bettingClickActive) {
            bettingClickActive = !bettingClickActive
        } else {
            if (matchContent != null) {
                matchAnalyticsLogger.enterBettingPage(matchContentConverter.convert(matchContent))
            }
            sendBettingImpressionPartner()

        }
    }

    /**
     * Does nothing when the card link is null or empty: no navigation, no event, and the flag
     * stays unchanged.
     */
    override fun onBettingPartnerCardClick() {
        var url = presenter.getBettingPartnerCardLink()
        var live = matchStatus?.isLive ?: false

        var parionUrlCreator = ParionsBettingUrlCreator(context!!)
        if (StringUtils.isNotNullOrEmpty(url)) {
            // For this partner type, the browser opens only when the partner is named "EN LIGNE"
            // or the link equals one of the two bonus string resources. Otherwise no page opens,
            // but the event is still sent and the flag still set.
            if (parionUrlCreator.isParions(bettingHelper)) {
                if (bettingHelper.currentBettingPartner.name == "EN LIGNE" ||
                        url == context!!.getString(R.string.psel_cote_page_native_bonus_live) ||
                        url == context!!.getString(R.string.psel_cote_page_native_bonus_pre_live)) {
                    // The event id comes from the presenter's betting entry whose name matches the
                    // current partner. It is an empty string when no entry matches.
                    var betPartner = (presenter as MatchBettingMedPresenter).getBettingData().find { bettingSelectionModel ->
                        bettingSelectionModel.name == bettingHelper.currentBettingPartner.name
                    }
                    var eventId = betPartner?.eventId ?: ""
                    // The live state selects both the live flag and the tag passed to the link
                    // builder, for example a pre-match game gives false with the PRE-LIVE tag.
                    var urlGenerated: String = if (live) {
                        parionUrlCreator.getRedirectionLink(url, true, eventId, "COTE-PAGE-NATIVE-BONUS-LIVE")
                    } else {
                        parionUrlCreator.getRedirectionLink(url, false, eventId, "COTE-PAGE-NATIVE-BONUS-PRE-LIVE")
                    }

                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlGenerated))
                    safedk_Context_startActivity(context!!, browserIntent)
                }

            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                safedk_Context_startActivity(context!!, browserIntent)
            }

            sendBettingPartnerEvent()
            bettingClickActive = true
        }
    }

    override fun onBettingSelectionSelected(position: Int, subPosition: Int) {
        presenter.bettingSelectionSelected(position, subPosition)
    }

    override fun onBettingCategorySelected(position: Int, subPosition: Int) {
        // Taps that arrive while the list is computing layout or scrolling are dropped, not
        // queued, so both the stored position and the presenter keep their previous category.
        if (!recyclerView.isComputingLayout && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
        {
        selectedTabPosition = position
        presenter.bettingCategorySelect(position, subPosition)
        }    }

    override fun onBettingSwitchClick(isChecked: Boolean) {
        presenter.bettingSwitch(isChecked)
    }

    override fun onBettingHeaderClick(position: Int, isExpanded: Boolean) {
        presenter.bettingHeaderClick(position, isExpanded)
    }

    override fun onBettingOddInfoHeaderClick(isExpanded: Boolean) {
        presenter.bettingOddInfoHeaderClick(isExpanded)
    }

    /**
     * Chooses the partner's playing URL or fixture URL depending on live state and partner type.
     * For the qualifying case it adds the odd's bookmakerId, or an empty string when it is null,
     * through getRedirectionLinkWithOdd. Every path navigates, then logs the odd event and sets
     * bettingClickActive.
     */
    override fun onBettingOddClick(bettingOddModel: BettingOddModel) {
        var live = matchStatus?.isLive ?: false

        var parionUrlCreator = ParionsBettingUrlCreator(context!!)
        if (live) {
            if (parionUrlCreator.isParions(bettingHelper)) {
                // The live link is generated only for the partner named "EN LIGNE" or when the
                // playing URL equals the live odds string resource. Otherwise the playing URL is
                // opened unchanged.
                if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl.equals(context!!.getString(R.string.psel_cote_page_odds_live))) {
                    var betPartner = (presenter as MatchBettingMedPresenter).getBettingData().find { bettingSelectionModel ->
                        bettingSelectionModel.name == bettingHelper.currentBettingPartner.name
                    }
                    var eventId = betPartner?.eventId ?: ""
                    var partnerLinkGenerated = parionUrlCreator.getRedirectionLinkWithOdd(
                            bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl, true, bettingOddModel.bookmakerId
                            ?: "", "COTE-PAGE-ODDS-LIVE")
                    navigator.navigateToUrl(context!!, partnerLinkGenerated)
                } else {
                    navigator.navigateToUrl(context!!, bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl)
                }
            } else {
                navigator.navigateToUrl(context!!, bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl)
            }
        } else {
            if (parionUrlCreator.isParions(bettingHelper)) {
                // Pre-match applies the same rule, but compares the fixture URL with the pre-live
                // odds string resource.
                if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl.equals(context!!.getString(R.string.psel_cote_page_odds_pre_live))) {
                    var betPartner = (presenter as MatchBettingMedPresenter).getBettingData().find { bettingSelectionModel ->
                        bettingSelectionModel.name == bettingHelper.currentBettingPartner.name
                    }
                    var eventId = betPartner?.eventId ?: ""
                    var partnerLinkGenerated = parionUrlCreator.getRedirectionLinkWithOdd(
                            bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl, false, bettingOddModel.bookmakerId
                            ?: "", "COTE-PAGE-ODDS-PRE-LIVE")
                    navigator.navigateToUrl(context!!, partnerLinkGenerated)
                } else {
                    navigator.navigateToUrl(context!!, bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl)
                }
            } else {
                navigator.navigateToUrl(context!!, bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl)
            }
        }

        sendBettingOddEvent()
        bettingClickActive = true
    }

    fun gotoMarket(marketType: String? = null) {
    }

    /**
     * A missing home or away name becomes empty, so with home A and no away team the teams string
     * is "A - ". With no match content at all it is " - ".
     */
    private fun sendBettingPartnerEvent() {
        val status = matchContent?.status ?: ""
        val teams = (matchContent?.homeName ?: "") + " - " + (matchContent?.awayName ?: "")
        val competitions = matchContent?.competitionContent?.name ?: ""
        eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(status, teams, competitions, "CotesPage_Banner"))
    }

    private fun sendBettingOddEvent() {
        val status = matchContent?.status ?: ""
        val teams = (matchContent?.homeName ?: "") + " - " + (matchContent?.awayName ?: "")
        val competitions = matchContent?.competitionContent?.name ?: ""
        // Unlike the banner event, the odd event also carries the presenter's current betting
        // type.
        val bettingType = presenter.getBettingTypeAnalytics()
        eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(status, teams, competitions, "CotesPage", bettingType))
    }

    private fun sendBettingImpressionPartner() {
        val status = matchContent?.status ?: ""
        val teams = (matchContent?.homeName ?: "") + " - " + (matchContent?.awayName ?: "")
        val competitions = matchContent?.competitionContent?.name ?: ""
        val bettingType = presenter.getBettingTypeAnalytics()
        eventsAnalyticsLogger.sendBettingImpressionPartnerMed(BettingMedEvent(status, teams, competitions, "FootballMatch_Iddaa", bettingType))
    }

    /**
     * Market alert clicks open the favourite-odd dialog for that market.
     */
    override fun onOddPushClick(item: BettingMarketModel) {
        showOddPushDialog(item)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showOddPushDialog(bettingMarketModel: BettingMarketModel) {
        // The dialog gets match, competition and market data, this fragment as its dismiss
        // listener, a status supplier and an empty action.
        favOddDialogCreator.create(
                childFragmentManager,
                getMatchId(),
                getMatchLocalName(),
                getCompetitionName(),
                getCompetitionId(),
                SportType.FOOTBALL,
                bettingMarketModel,
                this,
                {
                    // The status is computed only when the dialog calls the lambda. Live is
                    // checked first, then pre-match, and anything else, such as a finished match,
                    // maps to POST.
                    when {
                        matchContent.matchStatus.isLive -> FavOddMedStatus.LIVE
                        matchContent.matchStatus.isPreMatch -> FavOddMedStatus.PRE
                        else -> FavOddMedStatus.POST
                    }
                },
                {}
        )
    }

    fun getSportType(): SportType {
        return SportType.FOOTBALL
    }

    /**
     * Match and competition ids fall back to an empty string when the content or its fields are
     * null.
     */
    override fun getMatchId(): String = matchContent?.matchId ?: ""

    override fun getCompetitionId(): String = matchContent?.competitionContent?.id ?: ""

    fun getMatchLocalName(): String = "${matchContent?.homeName ?: ""} - ${matchContent?.awayName ?: ""}"

    fun getCompetitionName(): String = matchContent?.competitionContent?.name ?: ""

    /**
     * Refreshes the whole list after the dialog closes, so market rows show any change made in the
     * dialog.
     */
    override fun onDismiss() {
        matchBettingMedAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores the match under the "match" argument key. A fragment built without this factory
         * carries no such argument.
         */
        fun newInstance(matchContent: MatchContent): MatchBettingFragment {
            return MatchBettingFragment().apply {
                val args = Bundle()
                args.putParcelable("match", matchContent)
                arguments = args
            }
        }

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * These overrides describe the page to its base class: the ad page name, the football paper
     * type and the bottom banner.
     */
    override fun getPageNameForAds(): String {
        return "livescores_paper_betting"
    }

    override fun isFootballMatchPaper(): Boolean = true

    override fun shouldHaveBottomBanner(): Boolean = true

}
