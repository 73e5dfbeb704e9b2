/*
 * Shows the odds list for a rugby match inside a match page and routes user actions on it. The
 * host pushes page content through updatePaper, which stores it and passes the live flag and
 * betting data to the presenter. The presenter answers through setData, which feeds the adapter
 * and refreshes it. Click callbacks from the adapter go back to the presenter or, for odds and the
 * partner card, open an external link and log an analytics event. The bettingClickActive flag
 * links those clicks to onScreenEnter, so that returning from a partner link does not log another
 * page entry.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.betting

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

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
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapterFactory
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedContract
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchBettingFragment :
    Hilt_RugbyMatchBettingFragment<MatchBettingMedContract.View, MatchBettingMedPresenter>(),
    MatchBettingMedContract.View,
    MatchBettingMedListener,
    RugbyMatchUpdatable<RugbyMatchPageContent> {

    override fun getPageNameForAds(): String {
        return "livescores_paper_betting"
    }

    override fun shouldHaveBottomBanner(): Boolean = true

    /**
     * Null until onActivityCreated builds it from the factory with this fragment as listener;
     * setData and showContent do nothing while it is null.
     */
    private var matchBettingMedAdapter: MatchBettingMedAdapter? = null

    @Inject
    lateinit var matchBettingMedAdapterFactory: MatchBettingMedAdapterFactory

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var adjustSender: AdjustSender

    /**
     * Last content given to updatePaper, kept so onResume can replay it into a newly created
     * adapter.
     */
    private var data: RugbyMatchPageContent? = null

    @Inject
    lateinit var navigator: BettingPartnerNavigator
    override fun getMatchContent(): MatchContent? {
        return null
    }

    override fun isFootballMatchPaper() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        // The adapter gets this fragment as its listener, so row clicks arrive in the
        // MatchBettingMedListener methods below.
        matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
        recyclerView.setAdapter(matchBettingMedAdapter)
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Odds Paper", "Match_Iddaa")
    }

    override fun onResume() {
        super.onResume()
        // Recreates the adapter only when none exists, then replays the stored data so the list
        // fills again without waiting for the next update from the host.
        if (matchBettingMedAdapter == null) {
            matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
            recyclerView.setAdapter(matchBettingMedAdapter)
            data?.let { updatePaper(it) }
        }
    }

    private var rugbyMatchStatus: RugbyMatchStatus? = null

    /**
     * The status is passed first so the presenter knows the live state before it gets odds.
     * Betting data goes to the presenter only while the fragment is added and the response is
     * non-null; otherwise the content is only stored in data.
     */
    override fun updatePaper(data: RugbyMatchPageContent) {
        this.data = data
        rugbyMatchStatus = data.rugbyMatchContent?.status
        rugbyMatchStatus?.let { presenter?.setMatchLiveStatus(it.isLive) }
        if (isAdded && data.bettingV2Response != null) {
            presenter?.setBettingData(data.bettingV2Response ?: listOf())
        }
    }

    /**
     * Called by the presenter with the built rows; they are handed to the adapter, then
     * showContent asks for a full refresh.
     */
    override fun setData(data: List<DisplayableItem>) {
        matchBettingMedAdapter?.submitItems(data)
        showContent()
    }

    fun showContent() {
        // Nothing to refresh until the adapter exists.
        val adapter = matchBettingMedAdapter ?: return
        // 0 is the idle scroll state
        if (recyclerView.isComputingLayout || recyclerView.scrollState != 0) {
            // RecyclerView rejects change notifications while it computes a layout, so the refresh
            // is posted to run after the current pass; the same is done while the list is
            // scrolling.
            recyclerView.post({
                adapter.notifyDataSetChanged()
            })
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Set after an odd or partner-card click sends the user out of the app; the next onScreenEnter
     * clears it instead of logging.
     */
    private var bettingClickActive: Boolean = false
    /**
     * Example: the user clicks an odd, the flag becomes true, the user comes back and
     * onScreenEnter resets it to false and logs nothing; a later entry with the flag false logs
     * the page entry and a partner impression.
     */
    override fun onScreenEnter() {
        if (bettingClickActive) {
            bettingClickActive = !bettingClickActive
        } else {
            // The page-entry event needs the converted match content and is skipped when no match
            // is known, but the partner impression is still sent.
            rugbyMatchContent?.let {
                matchAnalyticsLogger.enterBettingPage(this.matchContentConverter.convert(it))
            }
            sendBettingImpressionPartner()
        }
    }

    override fun onBettingPartnerCardClick() {
        // A null or empty link opens nothing, sends no event and leaves the flag unset.
        val link = presenter.getBettingPartnerCardLink()
        if (StringUtils.isNotNullOrEmpty(link)) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Without a context the activity start is skipped, but the event is still sent and the
            // flag still set.
            context?.startActivity(intent)
            sendBettingPartnerEvent()
            bettingClickActive = true
        }
    }

    /**
     * Any selection click counts as a new partner impression; the position is not used.
     */
    override fun selectionClick(position: Int) {
        sendBettingImpressionPartner()
    }

    /**
     * All three senders build the same match fields, with empty strings for a missing status, team
     * or competition, so an unknown match gives " - " as the teams label. They differ in the
     * placement label and in whether the presenter's betting type is added.
     */
    private fun sendBettingPartnerEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(
            BettingMedEvent(
                rugbyMatchContent?.rawStatus ?: "",
                "${rugbyMatchContent?.homeTeam ?: ""} - ${rugbyMatchContent?.awayTeam ?: ""}",
                rugbyMatchContent?.competitionContent?.competitionName ?: "",
                "CotesPage_Banner"
            )
        )
    }

    private fun sendBettingOddEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(
            BettingMedEvent(
                rugbyMatchContent?.rawStatus ?: "",
                "${rugbyMatchContent?.homeTeam ?: ""} - ${rugbyMatchContent?.awayTeam ?: ""}",
                rugbyMatchContent?.competitionContent?.competitionName ?: "",
                "CotesPage",
                presenter.getBettingTypeAnalytics()
            )
        )
    }

    private fun sendBettingImpressionPartner() {
        eventsAnalyticsLogger.sendBettingImpressionPartnerMed(
            BettingMedEvent(
                rugbyMatchContent?.rawStatus ?: "",
                "${rugbyMatchContent?.homeTeam ?: ""} - ${rugbyMatchContent?.awayTeam ?: ""}",
                rugbyMatchContent?.competitionContent?.competitionName ?: "",
                "RugbyMatch_Iddaa",
                presenter.getBettingTypeAnalytics()
            )
        )
    }

    /**
     * These four callbacks only forward the adapter's indices and flags to the presenter.
     */
    override fun onBettingSelectionSelected(categoryIndex: Int, selectionIndex: Int) {
        presenter.bettingSelectionSelected(categoryIndex, selectionIndex)
    }

    override fun onBettingCategorySelected(newIndex: Int, oldIndex: Int) {
        presenter.bettingCategorySelect(newIndex, oldIndex)
    }

    override fun onBettingSwitchClick(isMatchEnd: Boolean) {
        presenter.bettingSwitch(isMatchEnd)
    }

    override fun onBettingHeaderClick(position: Int, isExpanded: Boolean) {
        presenter.bettingHeaderClick(position, isExpanded)
    }

    /**
     * The match counts as not live when its status is unknown. Only a partner that isParions
     * accepts gets a redirect; for any other partner no link opens, yet the odd event is still
     * logged and the flag set.
     */
    override fun onBettingOddClick(bettingOddModel: BettingOddModel) {
        val isLive = rugbyMatchContent?.status?.isLive ?: false
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(requireContext())
        if (isLive && parionsBettingUrlCreator.isParions(bettingHelper)) {
            // A link carrying the odd's bookmaker id is built when the partner is named "EN LIGNE"
            // or its live URL equals the live odds string resource; otherwise the partner's live
            // URL is opened as it is.
            if (bettingHelper.getCurrentBettingPartner().name == "EN LIGNE" || bettingHelper.getCurrentBettingPartner().matchPlayingPartnerRedirectionUrl.equals(
                    getString(R.string.psel_cote_page_odds_live)
                )
            ) {
                val parionsData = presenter.getBettingData().firstOrNull {
                    it.name == bettingHelper.getCurrentBettingPartner().name
                }
                val parionsEventId: String = parionsData?.eventId ?: ""
                // A missing bookmaker id becomes an empty string, which is still passed to the
                // link builder.
                val bookmakerId: String = bettingOddModel.bookmakerId ?: ""
                val urlRedirect: String? =
                    parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                        bettingHelper.getCurrentBettingPartner().matchPlayingPartnerRedirectionUrl,
                        true, bookmakerId, "COTE-PAGE-ODDS-LIVE"
                    )
                navigator.navigateToUrl(
                    requireContext(),
                    urlRedirect
                )
            } else {
                navigator.navigateToUrl(
                    requireContext(),
                    bettingHelper.getCurrentBettingPartner().matchPlayingPartnerRedirectionUrl
                )
            }
        } else if (!isLive && parionsBettingUrlCreator.isParions(bettingHelper)) {
            // The pre-live branch runs the same test against the fixture URL and the pre-live odds
            // string, and passes false where the live branch passes true.
            if (bettingHelper.getCurrentBettingPartner().name == "EN LIGNE" || bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl.equals(
                    getString(R.string.psel_cote_page_odds_pre_live)
                )
            ) {
                val parionsData = presenter.getBettingData().firstOrNull {
                    it.name == bettingHelper.getCurrentBettingPartner().name
                }
                val parionsEventId: String = parionsData?.eventId ?: ""
                val bookmakerId: String = bettingOddModel.bookmakerId ?: ""
                val urlRedirect: String? =
                    parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                        bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl,
                        false, bookmakerId, "COTE-PAGE-ODDS-PRE-LIVE"
                    )
                navigator.navigateToUrl(
                    requireContext(),
                    urlRedirect
                )
            } else {
                navigator.navigateToUrl(
                    requireContext(),
                    bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl
                )
            }

        }
        // Runs after either branch or neither, so every odd click is logged and marks the next
        // screen entry to be skipped.
        sendBettingOddEvent()
        bettingClickActive = true
    }

    fun gotoMarket(eventUuid: String?) {

    }

    companion object {
        /**
         * The match goes under the "rugby_match" key, and a null match is stored as null; whatever
         * reads the arguments must use the same key.
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent?): RugbyMatchBettingFragment =
            RugbyMatchBettingFragment().apply {
                val args = Bundle()
                args.putParcelable("rugby_match", rugbyMatchContent)
                arguments = args
            }
    }
}
