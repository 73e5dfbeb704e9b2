/*
 * Shows the betting odds for a volleyball match in a RecyclerView and sends each user tap to the
 * presenter, the browser or the betting navigator, logging analytics along the way. Page content
 * arrives through updatePaper, which caches it and hands the live flag and the betting response to
 * the presenter. The presenter answers through setData, whose items the adapter takes and redraws.
 * The adapter is built in onActivityCreated, or rebuilt in onResume from the cached content.
 * bettingClickActive marks a tap that left the app, so that the next onScreenEnter logs nothing
 * and only clears the flag.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.betting

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapterFactory
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedContract
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable
import com.evtedor.livescores.utils.StringUtils

import javax.inject.Inject

/**
 * Acts as the MVP view for the shared betting presenter, as the adapter's click listener and as a
 * receiver of volleyball page updates.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballMatchBettingFragment : Hilt_VolleyballMatchBettingFragment<MatchBettingMedContract.View?, MatchBettingMedPresenter?>(), MatchBettingMedContract.View, MatchBettingMedListener,
    VolleyballMatchUpdatable<VolleyballMatchPageContent?> {
    @Inject
    lateinit var navigator: BettingPartnerNavigator
    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchBettingMedAdapterFactory: MatchBettingMedAdapterFactory

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    /**
     * Stays null until onActivityCreated or onResume creates it, so every use checks for null
     * first.
     */
    private var matchBettingMedAdapter: MatchBettingMedAdapter? = null

    /**
     * Holds the last non-null content passed to updatePaper, so onResume can replay it into a
     * newly built adapter.
     */
    private var data: VolleyballMatchPageContent? = null

    private var volleyBallMatchStatus: VolleyballMatchStatus? = null

    override fun onBettingOddInfoHeaderClick(isExpanded: Boolean) {
        super.onBettingOddInfoHeaderClick(isExpanded)
    }


    /**
     * The adapter gets this fragment as its listener, so its clicks come back to the on…Click and
     * on…Selected methods below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
        recyclerView.adapter = matchBettingMedAdapter
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_betting"
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Odds Paper", "Match_Iddaa")
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun getMatchContent(): MatchContent? {
        return null
    }

    /**
     * Only acts when no adapter exists yet, so a resume that already has one does not reset the
     * list.
     */
    override fun onResume() {
        super.onResume()
        if (matchBettingMedAdapter == null) {
            matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
            recyclerView.adapter = matchBettingMedAdapter
            // Replaying the cached content makes the presenter produce items again through
            // setData, which fills the new adapter.
            if (data != null) {
                updatePaper(data!!)
            }
        }
    }

    /**
     * Null input is ignored, so the cached content and status keep their last values.
     */
    override fun updatePaper(data: VolleyballMatchPageContent?) {
        if (data == null) return
        this.data = data
        volleyBallMatchStatus = data.volleyballMatchContent?.status
        // The presenter only hears about live state when the content has a status, and otherwise
        // keeps its earlier setting.
        if (volleyBallMatchStatus != null) {
            presenter?.setMatchLiveStatus(
                volleyBallMatchStatus!!.isLive()
            )
        }
        // Betting data goes to the presenter only while the fragment is attached, but the content
        // above is cached either way for a later replay in onResume.
        if (isAdded && data.bettingV2Response != null) {
            presenter?.setBettingData(data.bettingV2Response!!)
        }
    }

    /**
     * Items that arrive while no adapter exists are dropped, and the cached page content is what
     * restores them later.
     */
    override fun setData(data: List<DisplayableItem>) {
        if (matchBettingMedAdapter != null) {
            matchBettingMedAdapter!!.submitItems(data)
            showContent()
        }
    }

    /**
     * RecyclerView throws IllegalStateException if notifyDataSetChanged is called while it
     * computes a layout or scrolls. In those states the call is posted to run after the current
     * pass.
     */
    fun showContent() {
        if (matchBettingMedAdapter != null) {
            if (recyclerView.isComputingLayout || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.post {
                    matchBettingMedAdapter?.notifyDataSetChanged()
                }
            } else {
                matchBettingMedAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun gotoMarket(id: String) {

    }

    /**
     * Set to true after a tap opens a partner link, and cleared by the next onScreenEnter.
     */
    private var bettingClickActive: Boolean = false

    override fun isFootballMatchPaper(): Boolean {
        return true
    }

    /**
     * menuId is not read, and each call logs one partner impression.
     */
    override fun selectionClick(menuId: Int) {


        sendBettingImpressionPartner()
    }

    /**
     * Example: tapping an odd sets the flag and opens a link. When the user comes back, this call
     * only sets the flag to false, and the next entry logs both the page entry and an impression.
     */
    override fun onScreenEnter() {
        if (bettingClickActive) {
            bettingClickActive = !bettingClickActive
        } else {
            // The converter turns the volleyball content into the MatchPageContent form that the
            // match logger needs.
            if (volleyballMatchContent != null) {
                matchAnalyticsLogger!!.enterBettingPage(
                    matchContentConverter!!.convert(
                        volleyballMatchContent
                    )
                )
            }
            sendBettingImpressionPartner()
        }

    }

    /**
     * A null or empty link from the presenter means no browser is opened, no event is sent and the
     * flag is not changed.
     */
    override fun onBettingPartnerCardClick() {
        val redirectionUrl: String? = presenter!!.getBettingPartnerCardLink()
        if (StringUtils.isNotNullOrEmpty(redirectionUrl)) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl))
            requireContext().startActivity(browserIntent)
            sendBettingPartnerEvent()
            bettingClickActive = true
        }
    }

    override fun onBettingSelectionSelected(position: Int, categoryPosition: Int) {
        presenter!!.bettingSelectionSelected(position, categoryPosition)
    }

    override fun onBettingCategorySelected(position: Int, selectionPosition: Int) {
        presenter!!.bettingCategorySelect(position, selectionPosition)
    }

    override fun onBettingSwitchClick(liveSelected: Boolean) {
        presenter!!.bettingSwitch(liveSelected)
    }

    override fun onBettingHeaderClick(position: Int, isExpanded: Boolean) {
        presenter!!.bettingHeaderClick(position, isExpanded)
    }

    /**
     * Takes the fixture link before the match starts and the live link during play. When the
     * partner is named "EN LIGNE", or its link equals the matching string resource, the URL is
     * built with the odd's bookmakerId. Any other partner opens its plain link. If isParions is
     * false, nothing is opened, but the event is still logged and the flag set.
     */
    override fun onBettingOddClick(bettingOddModel: BettingOddModel) {
        // A missing content or status counts as not live.
        val isLive: Boolean = volleyballMatchContent?.status?.isLive() ?: false
        val creator = ParionsBettingUrlCreator(
            requireContext()
        )
        if (isLive && creator.isParions(bettingHelper)) {
            if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl == context!!.getString(
                    R.string.psel_cote_page_odds_live
                )
            ) {
                val eventId: String =
                    (presenter as MatchBettingMedPresenter).getBettingData().firstOrNull { x -> x.name == bettingHelper.currentBettingPartner.name }?.eventId
                        ?: ""
                // Example: bookmakerId "123" while the match is live gives
                // getRedirectionLinkWithOdd(live link, true, "123", "COTE-PAGE-ODDS-LIVE"). A null
                // bookmakerId becomes an empty string.
                val matchId: String = bettingOddModel.bookmakerId ?: ""
                val redirectionUrl: String =
                    creator.getRedirectionLinkWithOdd(
                        bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl,
                        true,
                        matchId,
                        "COTE-PAGE-ODDS-LIVE"
                    )
                navigator.navigateToUrl(context, redirectionUrl)
            } else {
                navigator.navigateToUrl(
                    context,
                    bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl
                )
            }

        } else if (!isLive && creator.isParions(bettingHelper)) {
            if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl == context!!.getString(
                    R.string.psel_cote_page_odds_pre_live
                )
            ) {
                val eventId: String =
                    (presenter as MatchBettingMedPresenter).getBettingData().firstOrNull { x -> x.name == bettingHelper.currentBettingPartner.name }?.eventId
                        ?: ""
                val matchId: String = bettingOddModel.bookmakerId ?: ""
                val redirectionUrl: String =
                    creator.getRedirectionLinkWithOdd(
                        bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl,
                        false,
                        matchId,
                        "COTE-PAGE-ODDS-PRE-LIVE"
                    )
                navigator.navigateToUrl(context, redirectionUrl)
            } else {
                navigator.navigateToUrl(
                    context,
                    bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl
                )
            }
        }

        // This runs after every branch, so each odd tap is logged and the next onScreenEnter is
        // skipped.
        sendBettingOddEvent()
        bettingClickActive = true
    }

    /**
     * With no content, Kotlin's toString on a null value gives "null" for the status, and the
     * teams field becomes " - ".
     */
    private fun sendBettingPartnerEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(
            BettingMedEvent(
                volleyballMatchContent?.status.toString(),
                "${volleyballMatchContent?.homeTeam ?: ""} - ${volleyballMatchContent?.awayTeam ?: ""}",
                "${volleyballMatchContent?.competitionContent?.competitionName ?: ""}",
                "CotesPage_Banner"
            )
        )
    }

    /**
     * Same fields as the partner event, tagged "CotesPage", with the presenter's betting type
     * added.
     */
    private fun sendBettingOddEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(
            BettingMedEvent(
                volleyballMatchContent?.status.toString(),
                "${volleyballMatchContent?.homeTeam ?: ""} - ${volleyballMatchContent?.awayTeam ?: ""}",
                "${volleyballMatchContent?.competitionContent?.competitionName ?: ""}",
                "CotesPage",
                (presenter as MatchBettingMedPresenter).getBettingTypeAnalytics()
            )
        )
    }

    /**
     * Uses the same logger as the other events but its impression method, and tags it
     * "VolleyballMatch_Iddaa".
     */
    private fun sendBettingImpressionPartner() {
        eventsAnalyticsLogger.sendBettingImpressionPartnerMed(
            BettingMedEvent(
                volleyballMatchContent?.status.toString(),
                "${volleyballMatchContent?.homeTeam ?: ""} - ${volleyballMatchContent?.awayTeam ?: ""}",
                "${volleyballMatchContent?.competitionContent?.competitionName ?: ""}",
                "VolleyballMatch_Iddaa",
                (presenter as MatchBettingMedPresenter).getBettingTypeAnalytics()
            )
        )
    }

    companion object {

        /**
         * Puts the match, which may be null, into the fragment's arguments under
         * "volleyball_match" as a Parcelable. The arguments survive when the system recreates the
         * fragment, unlike constructor parameters.
         */
        fun newInstance(match: VolleyballMatchContent?): VolleyballMatchBettingFragment {

            val fragment = VolleyballMatchBettingFragment()
            val args = Bundle()
            args.putParcelable("volleyball_match", match)
            fragment.setArguments(args)
            return fragment
        }
    }
}
