/*
 * Shows a basketball match's betting odds in a list, opens betting partner pages and logs
 * analytics for these actions. A host pushes match page content through updatePaper, which records
 * the live state and hands the betting response to the presenter. The presenter then calls
 * setData, and the adapter is refreshed. List interactions reach the listener callbacks and are
 * passed on to the presenter. Partner card and odd clicks open URLs and set bettingClickActive, so
 * the next onScreenEnter skips its page-entry logging once.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.betting

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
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
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapterFactory
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedContract
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.utils.StringUtils

import javax.inject.Inject

/**
 * The fragment is both the presenter's view and the adapter's listener, so the adapter built with
 * this fragment sends its clicks to the callbacks below.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class BasketMatchBettingFragment : Hilt_BasketMatchBettingFragment<MatchBettingMedContract.View, MatchBettingMedPresenter>(), MatchBettingMedContract.View, MatchBettingMedListener, BasketMatchUpdatable<BasketMatchPageContent> {
    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var navigator: BettingPartnerNavigator

    @Inject
    lateinit var matchBettingMedAdapterFactory: MatchBettingMedAdapterFactory

    @Inject
    lateinit var adjustSender: AdjustSender
    @Inject
    lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>
    /**
     * Set after a click that opens an external page; the next onScreenEnter only clears it instead
     * of logging a page entry and impression, and entries after that log again.
     */
    private var bettingClickActive = false
    /**
     * Null until onActivityCreated or onResume builds it; while it is null, setData submits
     * nothing and showContent returns at once.
     */
    private var matchBettingMedAdapter: MatchBettingMedAdapter? = null
    /**
     * Last content given to updatePaper, kept so onResume can replay it into a newly built
     * adapter.
     */
    private var data: BasketMatchPageContent? = null
    private var basketMatchStatus: BasketMatchStatus? = null

    companion object {
        fun newInstance(content: BasketMatchContent): BasketMatchBettingFragment {
            val fragment = BasketMatchBettingFragment()
            val bundle = Bundle()
            // Passing the content in the arguments bundle lets it survive the system recreating
            // the fragment, which constructor parameters would not.
            bundle.putParcelable("basket_match", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        // The adapter is built with this fragment as its listener and then attached to the list;
        // each call replaces any earlier adapter.
        matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
        recyclerView.adapter = matchBettingMedAdapter
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer =
        AnalyticsDataContainer("Odds Paper", "Match_Iddaa")

    override fun onResume() {
        super.onResume()
        // A new adapter is built and the stored data replayed only when none exists, so an
        // ordinary resume keeps the current adapter and its items.
        if (matchBettingMedAdapter == null) {
            matchBettingMedAdapter = matchBettingMedAdapterFactory.create(this)
            recyclerView.adapter = matchBettingMedAdapter
            if (data != null) {
                updatePaper(data!!)
            }
        }
    }

    override fun updatePaper(data: BasketMatchPageContent) {
        this.data = data
        // If the content or its status is null, the presenter's live flag is left as it was.
        basketMatchStatus = data.basketMatchContent?.basketMatchStatus
        if (basketMatchStatus != null) {
            presenter?.setMatchLiveStatus(basketMatchStatus!!.isLive)
        }
        // Betting data reaches the presenter only while the fragment is attached; the content is
        // still stored in data either way.
        if (isAdded) {
            if (data.bettingV2Response != null) presenter?.setBettingData(data.bettingV2Response)
        }
    }

    public override fun setData(data: List<DisplayableItem>) {
        matchBettingMedAdapter?.submitItems(data)
        // Submitting items is followed by a full refresh, because showContent calls
        // notifyDataSetChanged.
        showContent()
    }

    fun showContent() {
        val adapter = matchBettingMedAdapter ?: return
        // Notifying the adapter while the RecyclerView is computing a layout raises an error. In
        // that case, and while the list scrolls, the refresh is posted to the view's queue to run
        // later.
        if (!recyclerView.isComputingLayout && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            adapter.notifyDataSetChanged()
        } else {
            recyclerView.post { adapter.notifyDataSetChanged() }
        }
    }

    override fun selectionClick(bookMakerId: Int) {
        // Every selection click reports a partner impression; bookMakerId is not used here.
        sendBettingImpressionPartner()
    }

    override fun onScreenEnter() {
        // Trace: an odd click sets the flag to true, the next onScreenEnter flips it to false and
        // logs nothing, and the entry after that logs again.
        if (bettingClickActive) {
            bettingClickActive = !bettingClickActive
        } else {
            if (basketMatchContent != null)
                // The basketball content is converted to MatchPageContent because the match logger
                // takes that type; the impression below is sent even when there is no content.
                matchAnalyticsLogger.enterBettingPage(matchContentConverter.convert(basketMatchContent!!))
            sendBettingImpressionPartner()
        }
    }

    override fun getMatchContent(): MatchContent? {
        return null
    }

    override fun onBettingPartnerCardClick() {
        // When the presenter returns a null or empty link, nothing opens, no event is sent and the
        // flag stays unchanged.
        val link = presenter.getBettingPartnerCardLink()
        if (StringUtils.isNotNullOrEmpty(link)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            context!!.startActivity(intent)
            sendBettingPartnerEvent()
            bettingClickActive = true
        }
    }

    override fun onBettingSelectionSelected(selectionIndex: Int, categoryIndex: Int) {
        presenter.bettingSelectionSelected(selectionIndex, categoryIndex)
    }

    override fun onBettingCategorySelected(previousSelectedCategory: Int, specifiedCategory: Int) {
        presenter.bettingCategorySelect(previousSelectedCategory, specifiedCategory)
    }

    override fun onBettingSwitchClick(isChecked: Boolean) {
        presenter.bettingSwitch(isChecked)
    }

    override fun onBettingHeaderClick(rowState: Int, isSelected: Boolean) {
        presenter.bettingHeaderClick(rowState, isSelected)
    }

    override fun onBettingOddClick(bettingOddModel: BettingOddModel) {

        // A missing content or status counts as not live, so the pre-live branch is used.
        val live = basketMatchContent?.basketMatchStatus?.isLive ?: false
        if (live) {
            // Only partners that isParions accepts lead to navigation; for others, the odd event
            // is still sent and the flag still set below.
            if (ParionsBettingUrlCreator(context!!).isParions(bettingHelper)) {
                // For the "EN LIGNE" partner, or a live URL equal to the psel_cote_page_odds_live
                // resource, the URL is rebuilt with the odd's bookmakerId (empty when null) and
                // the "COTE-PAGE-ODDS-LIVE" tag. Other partners get their live redirection URL
                // unchanged.
                if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl == context!!.getString(R.string.psel_cote_page_odds_live)) {
                    val eventId = presenter.getBettingData().find { it.name == bettingHelper.currentBettingPartner.name }?.eventId
                    var url = ParionsBettingUrlCreator(context!!).getRedirectionLinkWithOdd(
                        bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl,
                        true,
                        bettingOddModel.bookmakerId ?: "",
                        "COTE-PAGE-ODDS-LIVE"
                    )

                    navigator.navigateToUrl(context!!, url)
                } else {
                    navigator.navigateToUrl(context!!, bettingHelper.currentBettingPartner.matchPlayingPartnerRedirectionUrl)
                }
            }
        } else {
            if (ParionsBettingUrlCreator(context!!).isParions(bettingHelper)) {
                // This mirrors the live branch, but uses the fixture URL, false for the live
                // argument and the pre-live resource and tag.
                if (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl == context!!.getString(R.string.psel_cote_page_odds_pre_live)) {
                    val eventId = presenter.getBettingData().find { it.name == bettingHelper.currentBettingPartner.name }?.eventId
                    var url = ParionsBettingUrlCreator(context!!).getRedirectionLinkWithOdd(
                        bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl,
                        false,
                        bettingOddModel.bookmakerId ?: "",
                        "COTE-PAGE-ODDS-PRE-LIVE"
                    )
                    navigator.navigateToUrl(context!!, url)
                } else {
                    navigator.navigateToUrl(context!!, bettingHelper.currentBettingPartner.matchFixturePartnerRedirectionUrl)
                }
            }
        }
        // This runs for every odd click, whether or not a URL was opened.
        sendBettingOddEvent()
        bettingClickActive = true
    }

    override fun getPageNameForAds(): String =
        "livescores_paper_betting"
    override fun isFootballMatchPaper(): Boolean =
        true
    override fun shouldHaveBottomBanner(): Boolean =
        true

    fun gotoMarket(pageName: String) {}
    /**
     * Each missing field becomes an empty string. With no content at all, the score field is " -
     * ", and with teams A and B it is "A - B".
     */
    private fun sendBettingPartnerEvent() {
        val status = basketMatchContent?.status ?: ""
        val homeTeam = basketMatchContent?.homeTeam?.name ?: ""
        val awayTeam = basketMatchContent?.awayTeam?.name ?: ""
        val score = "$homeTeam - $awayTeam"
        val currentCompetition = basketMatchContent?.basketCompetitionContent?.name ?: ""
        // The "CotesPage_Banner" label separates partner card clicks from odd clicks, which use
        // "CotesPage".
        eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(status, score, currentCompetition, "CotesPage_Banner"))
    }

    private fun sendBettingOddEvent() {
        val status = basketMatchContent?.status ?: ""
        val homeTeam = basketMatchContent?.homeTeam?.name ?: ""
        val awayTeam = basketMatchContent?.awayTeam?.name ?: ""
        val score = "$homeTeam - $awayTeam"
        val currentCompetition = basketMatchContent?.basketCompetitionContent?.name ?: ""
        // The presenter supplies the current betting type; the banner event above is sent without
        // one.
        val type = presenter.getBettingTypeAnalytics()
        eventsAnalyticsLogger.sendBettingEventMed(BettingMedEvent(status, score, currentCompetition, "CotesPage", type))
    }

    private fun sendBettingImpressionPartner() {
        val status = basketMatchContent?.status ?: ""
        val homeTeam = basketMatchContent?.homeTeam?.name ?: ""
        val awayTeam = basketMatchContent?.awayTeam?.name ?: ""
        val score = "$homeTeam - $awayTeam"
        val currentCompetition = basketMatchContent?.basketCompetitionContent?.name ?: ""
        val type = presenter.getBettingTypeAnalytics()
        // This builds the same fields as the odd event but uses the "BasketballMatch_Iddaa" label
        // and the impression method of the logger.
        eventsAnalyticsLogger.sendBettingImpressionPartnerMed(BettingMedEvent(status, score, currentCompetition, "BasketballMatch_Iddaa", type))
    }

}
