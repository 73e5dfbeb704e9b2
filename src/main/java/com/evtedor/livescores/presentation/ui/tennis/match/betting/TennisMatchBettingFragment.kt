/*
 * Shows betting odds for a tennis match in a list and turns user taps into presenter calls,
 * partner-link navigation and analytics events. The host pushes match data through updatePaper,
 * which passes the live status and betting data to the presenter; the presenter then calls
 * setData, which hands items to the adapter and refreshes the list. The adapter is built in
 * onActivityCreated and rebuilt in onResume if it is missing, replaying the last stored data. A
 * bettingClickActive flag is set when the user leaves for a betting link, so the next
 * onScreenEnter skips its entry logging. The match itself is read from the fragment arguments
 * written by newInstance.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.betting

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.activaweb.matchendirect.R
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchStatus
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapterFactory
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedContract
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchUpdatable
import com.evtedor.livescores.utils.StringUtils
import com.safedk.android.utils.Logger

import javax.inject.Inject

/**
 * Acts as the MVP view for the shared betting presenter, as the list listener for the adapter, and
 * as a tennis page the host can update with new content.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class TennisMatchBettingFragment :
        Hilt_TennisMatchBettingFragment<MatchBettingMedContract.View, MatchBettingMedPresenter?>(),
        MatchBettingMedContract.View, MatchBettingMedListener, TennisMatchUpdatable<TennisMatchPageContent> {

    @Inject
    lateinit var matchBettingMedAdapterFactory: MatchBettingMedAdapterFactory

    @Inject
    lateinit var navigator: BettingPartnerNavigator

    @Inject
    lateinit var matchContentConverter: Converter<TennisMatchContent, MatchPageContent>

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var adjustSender: AdjustSender

    /**
     * Last status taken from updatePaper; stays null until content with a status arrives.
     */
    private var basketMatchStatus: TennisMatchStatus? = null
    private var matchBettingMedAdapter: MatchBettingMedAdapter? = null
    /**
     * Latest page content, kept so onResume can push it again into a newly built adapter.
     */
    private var data: TennisMatchPageContent? = null
    /**
     * Read from the arguments on every access, so it is null if newInstance was given null or no
     * arguments were set.
     */
    private val tennisMatchContent: TennisMatchContent? get() = arguments?.getParcelable("tennis_match")
    /**
     * True from a tap that opens an external betting link until the next onScreenEnter consumes
     * it.
     */
    private var bettingClickActive = false

    override fun getPageNameForAnalytics(): AnalyticsDataContainer = AnalyticsDataContainer("Odds Paper", "Match_Iddaa")

    override fun getPageNameForAds(): String? = "livescores_paper_betting"
    override fun getMatchContent(): MatchContent? = null
    override fun isFootballMatchPaper(): Boolean = true

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        // The adapter gets this fragment as its listener; it receives items only later, through
        // setData.
        matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
        recyclerView.adapter = matchBettingMedAdapter
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds only when no adapter exists; the stored content is then pushed again so the new
        // adapter gets filled.
        if (matchBettingMedAdapter == null) {
            matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
            recyclerView.adapter = matchBettingMedAdapter
            if (data != null) {
                updatePaper(data!!)
            }
        }
    }

    override fun onBettingOddInfoHeaderClick(hasDisplayableItems: Boolean) {
        super<MatchBettingMedListener>.onBettingOddInfoHeaderClick(hasDisplayableItems)
    }

    override fun updatePaper(data: TennisMatchPageContent) {
        this.data = data
        // Status and data are stored even when the fragment is not added, so they are available
        // for a later replay.
        basketMatchStatus = data.tennisMatchContent?.status
        basketMatchStatus?.let { status: TennisMatchStatus ->
            presenter?.setMatchLiveStatus(status.isLive)
        }
        // Betting data reaches the presenter only while the fragment is added; otherwise the
        // content is just stored.
        if (isAdded && data.bettingV2Response != null) {
            data.bettingV2Response?.let { presenter?.setBettingData(it) }
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // Items are dropped if the adapter has not been created yet.
        matchBettingMedAdapter?.let { adapter ->
            adapter.submitItems(data)
            showContent()
        }
    }

    fun showContent() {
        matchBettingMedAdapter?.let { adapter ->
            // Defer the refresh while the list is laying out or scrolling
            if (recyclerView.isComputingLayout
                            || recyclerView.scrollState != 0) {
                recyclerView.post({ adapter.notifyDataSetChanged() })
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun selectionClick(selection: Int) {
        sendBettingImpressionPartner()
    }

    override fun onScreenEnter() {
        // Coming back from a betting link does not count as a new page entry
        if (bettingClickActive) {
            // Clearing the flag means only the one entry right after a betting link is skipped.
            bettingClickActive = !bettingClickActive
            return
        }
        tennisMatchContent?.let { tennisMatchContent: TennisMatchContent ->
            val content = matchContentConverter.convert(tennisMatchContent)
            matchAnalyticsLogger.enterBettingPage(content)
        }
        // An impression event is sent on every counted entry, even when there are no arguments to
        // log a page entry.
        sendBettingImpressionPartner()
    }

    override fun onBettingPartnerCardClick() {
        // Nothing opens and the flag stays unchanged when the presenter returns a null or empty
        // link.
        val url = presenter!!.getBettingPartnerCardLink()
        if (StringUtils.isNotNullOrEmpty(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            safedk_Context_startActivity(context, intent)
            sendBettingPartnerEvent()
            // Marks the departure so that returning from the browser does not log a new page
            // entry.
            bettingClickActive = true
        }
    }

    override fun onBettingSelectionSelected(category: Int, selection: Int) {
        presenter!!.bettingSelectionSelected(category, selection)
    }

    override fun onBettingCategorySelected(category: Int, selection: Int) {
        presenter!!.bettingCategorySelect(category, selection)
    }

    override fun onBettingSwitchClick(selection: Boolean) {
        presenter!!.bettingSwitch(selection)
    }

    override fun onBettingHeaderClick(category: Int, selection: Boolean) {
        presenter!!.bettingHeaderClick(category, selection)
    }

    fun gotoMarket(link: String?) {}
    /**
     * The link depends on live status: a live match uses matchPlayingPartnerRedirectionUrl,
     * otherwise matchFixturePartnerRedirectionUrl. If the URL creator does not recognise
     * bettingHelper, nothing opens, but the odd event is still sent and the flag is set.
     */
    override fun onBettingOddClick(bettingOddModel: BettingOddModel) {
        val isLive = tennisMatchContent?.status?.isLive ?: false
        val creator = ParionsBettingUrlCreator(requireContext())
        if (isLive) {
            if (creator.isParions(bettingHelper)) {
                // A rewritten link is built when the partner name equals the literal or the
                // redirection URL equals the string resource; otherwise the partner URL is opened
                // as is.
                if (bettingHelper!!.currentBettingPartner!!.name.equals("EN LIGNE")
                        || bettingHelper!!.currentBettingPartner!!.matchPlayingPartnerRedirectionUrl!!.equals(requireContext().getString(R.string.psel_cote_page_odds_live))) {
                    val currentBettingPartnerSelected = (presenter as MatchBettingMedPresenter).getBettingData().stream().filter({ bettingSelectionModel ->
                        bettingSelectionModel.name == bettingHelper!!.currentBettingPartner!!.name
                    }).findFirst().orElse(null)
                    val eventId = if (currentBettingPartnerSelected != null) currentBettingPartnerSelected.eventId else null
                    // A missing bookmakerId is passed as an empty string, so the creator always
                    // receives a non-null id.
                    val bookmakerId = bettingOddModel.bookmakerId ?: ""
                    val url = bettingHelper!!.currentBettingPartner!!.matchPlayingPartnerRedirectionUrl
                    val parionsUrl = creator.getRedirectionLinkWithOdd(url, true, bookmakerId, "COTE-PAGE-ODDS-LIVE")
                    navigator.navigateToUrl(context, parionsUrl)
                } else {
                    navigator.navigateToUrl(context, bettingHelper!!.currentBettingPartner!!.matchPlayingPartnerRedirectionUrl)
                }
            }
        } else {
            if (creator.isParions(bettingHelper)) {
                // Same check as the live branch, but the pre-live link is built with false and the
                // pre-live tag.
                if (bettingHelper!!.currentBettingPartner!!.name.equals("EN LIGNE")
                        || bettingHelper!!.currentBettingPartner!!.matchFixturePartnerRedirectionUrl!!.equals(requireContext().getString(R.string.psel_cote_page_odds_pre_live))) {
                    val currentBettingPartnerSelected = (presenter as MatchBettingMedPresenter).getBettingData().stream().filter({ bettingSelectionModel ->
                        bettingSelectionModel.name == bettingHelper!!.currentBettingPartner!!.name
                    }).findFirst().orElse(null)
                    val eventId = if (currentBettingPartnerSelected != null) currentBettingPartnerSelected.eventId else null
                    val bookmakerId = bettingOddModel.bookmakerId ?: ""
                    val url = bettingHelper!!.currentBettingPartner!!.matchFixturePartnerRedirectionUrl
                    val parionsUrl = creator.getRedirectionLinkWithOdd(url, false, bookmakerId, "COTE-PAGE-ODDS-PRE-LIVE")
                    navigator.navigateToUrl(context, parionsUrl)
                } else {
                    navigator.navigateToUrl(context, bettingHelper!!.currentBettingPartner!!.matchFixturePartnerRedirectionUrl)
                }
            }
        }
        // These run for every odd tap, whether or not a link was opened.
        sendBettingOddEvent()
        bettingClickActive = true
    }

    /**
     * The event carries the raw status, the label "Home - Away" with blanks for missing names (" -
     * " when both are missing), the competition name and a banner source label.
     */
    private fun sendBettingPartnerEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(
                tennisMatchContent?.rawStatus ?: "",
                (tennisMatchContent?.homeContestant?.player?.displayName ?: "") + " - " + (tennisMatchContent?.awayContestant?.player?.displayName ?: ""),
                tennisMatchContent?.competition?.name ?: "",
                "CotesPage_Banner"
        ))
    }

    /**
     * Same fields as the partner event, but with a different source label and the presenter's
     * betting type; the non-null assertion requires a presenter.
     */
    private fun sendBettingOddEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(
                tennisMatchContent?.rawStatus ?: "",
                (tennisMatchContent?.homeContestant?.player?.displayName ?: "") + " - " + (tennisMatchContent?.awayContestant?.player?.displayName ?: ""),
                tennisMatchContent?.competition?.name ?: "",
                "CotesPage",
                presenter!!.getBettingTypeAnalytics()
        ))
    }

    /**
     * Sent on each counted entry and on each selection click, tagged with its own source label and
     * the betting type.
     */
    private fun sendBettingImpressionPartner() {
        eventsAnalyticsLogger.sendBettingImpressionPartnerMed(BettingMedEvent(
                tennisMatchContent?.rawStatus ?: "",
                (tennisMatchContent?.homeContestant?.player?.displayName ?: "") + " - " + (tennisMatchContent?.awayContestant?.player?.displayName ?: ""),
                tennisMatchContent?.competition?.name ?: "",
                "TennisMatch_Iddaa",
                presenter!!.getBettingTypeAnalytics()
        ))
    }

    companion object {
        /**
         * Stores the match under the key that the tennisMatchContent getter reads back.
         */
        fun newInstance(tennisMatchContent: TennisMatchContent?): TennisMatchBettingFragment {
            val fragment = TennisMatchBettingFragment()
            val args = Bundle()
            args.putParcelable("tennis_match", tennisMatchContent)
            fragment.arguments = args
            return fragment
        }

        // Logs the call, then starts the activity unless the intent is missing
        @JvmStatic
        fun safedk_Context_startActivity(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context!!.startActivity(intent)
        }
    }
}
