/*
 * Shows a match's betting odds in a RecyclerView, passes the user's taps to its presenter and
 * opens betting partner pages. The parent screen pushes each PaperMatchDto through updatePaper,
 * which stores it and hands the live status and betting response to the presenter. The presenter
 * answers with displayable items through setData, which feeds the adapter and redraws the list.
 * Taps on odds or the partner card build a URL from bettingHelper's current partner, either as
 * given or through ParionsBettingUrlCreator, and then log analytics. Each such tap also sets
 * bettingClickActive so the next onScreenEnter skips page-entry logging.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.PaperFragment

import android.annotation.SuppressLint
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
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddOtherDialogCreator
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddOtherDialogDismissListener
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddOtherStatus
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddSharedPrefOtherManager
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.TabEvent
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import javax.inject.Inject

/**
 * Fragment showing odd comparison tabs.
 */
@AndroidEntryPoint(PaperFragment::class)
class MatchBettingOtherFragment : Hilt_MatchBettingOtherFragment<MatchBettingOtherContract.View, MatchBettingOtherPresenter>(), MatchBettingOtherContract.View, MatchBettingOtherListener, MatchUpdatable<PaperMatchDto>, BettingOddDelegateV2OtherCallBack, FavOddOtherDialogDismissListener{
    /**
     * Fixed to football; nothing in this class switches it.
     */
    val sportType: SportType
        get() = SportType.FOOTBALL


    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger
    lateinit var schedulerProvider: SchedulerProvider

    private var defaultTab: TabEvent? = null
    /**
     * Null until onActivityCreated or onResume builds it; setData, showContent and onDismiss use
     * safe calls, so they do nothing while it is null.
     */
    private var matchBettingOtherAdapter: MatchBettingOtherAdapter? = null
    /**
     * Taken from the latest updatePaper call; the click handlers treat null as not live through
     * `?: false`.
     */
    private var matchStatus: MatchStatus? = null
    @Inject
    lateinit var matchBettingOtherAdapterFactory: MatchBettingOtherAdapterFactory

    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject lateinit var navigator: BettingPartnerNavigator

    @Inject lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var favOddSharedPrefManager: FavOddSharedPrefOtherManager

    @Inject
    lateinit var favOddDialogCreator: FavOddOtherDialogCreator

    /**
     * Last match payload received, kept so onResume can replay it into a newly created adapter.
     */
    private var data: PaperMatchDto? = null
    /**
     * Holds the category position of the last tap that onBettingCategorySelected let through.
     */
    private var selectedTabPosition: Int? = 0

    /**
     * Set after a partner or odd tap; onScreenEnter consumes it once, so coming back from the
     * opened page does not count as a fresh page entry.
     */
    private var bettingClickActive = false


    override fun isFootballMatchPaper(): Boolean = true

    override fun shouldHaveBottomBanner(): Boolean = true

    /**
     * Sets the banner ad unit ids, then creates the adapter, passing this fragment for both
     * factory arguments, and attaches it to the list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMatchBannerAdsUnitIds()
        val adapter =  matchBettingOtherAdapterFactory.create(this, this)
        matchBettingOtherAdapter = adapter
        recyclerView.adapter = adapter
    }

    /**
     * Page and screen names used for analytics on this screen.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer{
        return AnalyticsDataContainer("Odds Paper", "Match_Iddaa")
    }
    override fun getPageNameForAds(): String = "livescores_paper_betting"


    override fun onResume() {
        super.onResume()
        // The adapter can be missing on resume; after rebuilding it, the stored data is replayed
        // so the presenter sends its items again.
        if (matchBettingOtherAdapter == null) {
            val adapter = matchBettingOtherAdapterFactory.create(this, this)
            matchBettingOtherAdapter = adapter
            recyclerView.adapter = adapter
            updatePaper(data)
        }
        // The parent must be a MatchFragment, since the plain `as` cast throws otherwise. When the
        // parent flags an all-player-odds tap, the list is hidden until setData shows it again,
        // the GO_BUTEURS tab is selected, and the flag is cleared so this runs only once.
        if((parentFragment as MatchFragment).isClickAllPlayerOdds()){

                recyclerView.gone()
                presenter.setSelectTab(TabEvent.GO_BUTEURS)
                (parentFragment as MatchFragment).changeIsClickAllPlayerOdds(false)

        }
    }

    /**
     * The live status goes to the presenter whenever a status exists, even before the fragment is
     * attached. Betting data is passed only while attached and only when the DTO and its
     * bettingV2Response are non-null.
     */
    override fun updatePaper(data: PaperMatchDto?) {
        this.data = data
        matchStatus = data?.matchContent?.matchStatus
        this.matchStatus?.let {
            presenter?.setMatchLiveStatus(it.isLive())
        }
        if (isAdded && data != null) {
            data.bettingV2Response?.let {
                presenter?.setBettingData(it)
            }
        }
    }

    /**
     * Also makes the list visible again, which undoes the gone() call made in onResume.
     */
    override fun setData(data: List<DisplayableItem>) {
        matchBettingOtherAdapter?.apply {
            submitItems(data)
            showContent()
        }
        recyclerView.visible()
    }

    /**
     * RecyclerView rejects adapter notifications made while it is computing a layout. So while it
     * is laying out or not idle, the refresh is posted to run later; otherwise it runs at once.
     */
    fun showContent() {
        matchBettingOtherAdapter?.let { adapter ->
            if (recyclerView.isComputingLayout || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.post {
                    adapter.notifyDataSetChanged()
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getMatchContent(): MatchContent = matchContent

    /**
     * Forwards the group and child positions to the presenter unchanged.
     */
    override fun onBettingSelectionSelected(groupPosition: Int, childPosition: Int) {
        presenter.bettingSelectionSelected(groupPosition, childPosition)
    }

    /**
     * Taps that arrive while the list is laying out or scrolling are dropped, so neither
     * selectedTabPosition nor the presenter changes for them.
     */
    override fun onBettingCategorySelected(position: Int, subPosition: Int) {
        if (recyclerView.isComputingLayout || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        selectedTabPosition = position
        presenter.bettingCategorySelect(position, subPosition)
    }

    override fun onBettingSwitchClick(isChecked: Boolean) {
        presenter.bettingSwitch(isChecked)
    }

    override fun onBettingHeaderClick(position: Int, isExpanded: Boolean) {
        presenter.bettingHeaderClick(position, isExpanded)
    }

    override fun onBettingOddInfoHeaderClick(isOpen: Boolean) {
        presenter.bettingOddInfoHeaderClick(isOpen)
    }

    /**
     * Does nothing, not even analytics, when the presenter returns a null or empty link. For a
     * non-Parions partner the link opens directly in a viewer. For Parions, a page opens only when
     * the partner name is "EN LIGNE" or the link equals one of the two bonus string resources. Any
     * other Parions link opens nothing but is still logged, and the flag is still set.
     */
    override fun onBettingPartnerCardClick() {
        val partnerUrl = presenter.getBettingPartnerCardLink()
        val isLive = matchStatus?.isLive() ?: false
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context)
        if (StringUtils.isNotNullOrEmpty(partnerUrl)){
            if(!parionsBettingUrlCreator.isParions(bettingHelper)){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(partnerUrl))
                context.startActivity(intent)
            }
            else{
                if(bettingHelper.getCurrentBettingPartner().name == "EN LIGNE" ||
                    partnerUrl == context.getString(R.string.psel_cote_page_native_bonus_live) ||
                    partnerUrl == context.getString(R.string.psel_cote_page_native_bonus_pre_live)){
                    val bettingSelections = presenter.getBettingData()
                    // Every item must be a BettingSelectionModel because of the unchecked cast in
                    // the lambda. The first item whose name matches the current partner supplies
                    // the event id, which is "" when none matches.
                    val currentBettingPartnerSelected = bettingSelections.firstOrNull {
                            (it as BettingSelectionModel).name == bettingHelper.getCurrentBettingPartner().name
                        } as? BettingSelectionModel
                    val eventId = currentBettingPartnerSelected?.eventId ?: ""
                    // The live state picks the flag and tag: live gives true with the LIVE tag,
                    // and anything else gives false with the PRE-LIVE tag.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            if(isLive){
                                parionsBettingUrlCreator.getRedirectionLink(partnerUrl,  true, eventId, "COTE-PAGE-NATIVE-BONUS-LIVE")
                            }
                            else{
                                parionsBettingUrlCreator.getRedirectionLink(partnerUrl, false, eventId, "COTE-PAGE-NATIVE-BONUS-PRE-LIVE")
                            }
                        )
                    )
                    context.startActivity(intent)

                }


            }
            sendBettingPartnerEvent()
            bettingClickActive = true
        }
    }

    /**
     * Picks a URL from two branches, live or not and Parions or not, and sends it to the
     * navigator. In every case the odd event is then logged and bettingClickActive is set.
     */
    override fun onBettingOddClick(bettingOddModel: BettingOddModel) {
        val isLive = matchStatus?.isLive() ?: false
        val parionsBettingUrlCreator = ParionsBettingUrlCreator(context)
        if(isLive){
            if(!parionsBettingUrlCreator.isParions(bettingHelper)){
                // A non-Parions partner gets the fixture URL even while the match is live.
                navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl)
            }
            else{
                // Uses a direct odd link only for the "EN LIGNE" partner or when the playing URL
                // equals the live odds string resource.
                if(bettingHelper.getCurrentBettingPartner().name == "EN LIGNE"
                    || bettingHelper.getCurrentBettingPartner().matchPlayingPartnerRedirectionUrl.equals(context.getString(R.string.psel_cote_page_odds_live))
                ) {
                    // ParionsBetting Direct Odd Redirection
                    var selectedOddMarketId = ""
                    val bettingSelections = presenter.getBettingData()
                    val currentBettingPartnerSelected = bettingSelections.firstOrNull {
                            (it as BettingSelectionModel).name == bettingHelper.getCurrentBettingPartner().name
                        } as? BettingSelectionModel

                    val selectedMarketId = currentBettingPartnerSelected?.eventId
                   // The odd's bookmakerId is the identifier put into the link, or "" when it is
                   // null.
                   selectedOddMarketId = bettingOddModel.bookmakerId ?: ""
                    navigator.navigateToUrl(
                    context, parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                        bettingHelper.getCurrentBettingPartner().matchPlayingPartnerRedirectionUrl,
                        true,
                        selectedOddMarketId,
                        "COTE-PAGE-ODDS-LIVE"
                    )
                )

                }
                else {
                    // Any other Parions partner in a live match goes to its plain playing URL.
                    navigator.navigateToUrl(
                        context,
                        bettingHelper.getCurrentBettingPartner().matchPlayingPartnerRedirectionUrl
                    )
                }
            }
        }
        else{
            // Not live, which includes a null status: the fixture URL is the base of every path
            // below.
            if(!parionsBettingUrlCreator.isParions(bettingHelper)){
                navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl)
            }
            else{
                // Same test as the live branch, but against the fixture URL and the pre-live odds
                // resource.
                if(bettingHelper.getCurrentBettingPartner().name == "EN LIGNE"
                    || bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl.equals(context.getString(R.string.psel_cote_page_odds_pre_live))
                ){

                    // ParionsBetting Direct Odd Redirection
                    var selectedOddMarketId = ""
                    val bettingSelections = presenter.getBettingData()
                    val currentBettingPartnerSelected = bettingSelections.firstOrNull {
                        (it as BettingSelectionModel).name == bettingHelper.getCurrentBettingPartner().name
                    } as? BettingSelectionModel


                    val selectedMarketId = currentBettingPartnerSelected?.eventId
                    selectedOddMarketId = bettingOddModel.bookmakerId ?: ""
                    // Here the link is built with false and the PRE-LIVE tag, in place of the live
                    // values.
                    navigator.navigateToUrl(
                        context, parionsBettingUrlCreator.getRedirectionLinkWithOdd(
                            bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl,
                            false,
                            selectedOddMarketId,
                            "COTE-PAGE-ODDS-PRE-LIVE"
                        )
                    )

                }
                else {
                    navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().matchFixturePartnerRedirectionUrl)
                }
            }
        }
        // Sent whatever navigation path was taken above.
        sendBettingOddEvent()
        bettingClickActive = true
    }

    /**
     * Missing match fields become empty strings, so the title is " - " when both team names are
     * absent, and "A - B" for teams A and B.
     */
    private fun sendBettingPartnerEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(
            BettingMedEvent(
                pageSport = matchContent?.status ?: "",
                pageMatchTitle = "${matchContent?.homeName ?: ""} - ${matchContent?.awayName ?: ""}",
                pageCompetitionTitle = "${matchContent?.competitionContent?.name ?: ""}",
                widgetType = "CotesPage_Banner"
            )
        )
    }

    /**
     * Same fields as the partner event, with the CotesPage widget type and the presenter's betting
     * type added.
     */
    private fun sendBettingOddEvent() {
        eventsAnalyticsLogger.sendBettingEventMed(
            BettingMedEvent(
                pageSport = matchContent?.status ?: "",
                pageMatchTitle = "${matchContent?.homeName ?: ""} - ${matchContent?.awayName ?: ""}",
                pageCompetitionTitle = "${matchContent?.competitionContent?.name ?: ""}",
                widgetType = "CotesPage",
                bettingType = presenter.getBettingTypeAnalytics()
            )
        )
    }

    /**
     * Impression event that onScreenEnter and selectionClick send.
     */
    private fun sendBettingImpressionPartner() {
        eventsAnalyticsLogger.sendBettingImpressionPartnerMed(
            BettingMedEvent(
                pageSport = matchContent?.status ?: "",
                pageMatchTitle = "${matchContent?.homeName ?: ""} - ${matchContent?.awayName ?: ""}",
                pageCompetitionTitle = "${matchContent?.competitionContent?.name ?: ""}",
                widgetType = "FootballMatch_Iddaa",
                bettingType = presenter.getBettingTypeAnalytics()
            )
        )
    }

    /**
     * When a betting tap came first, this entry only clears the flag and logs nothing. Otherwise
     * it logs page entry, but only if match content exists, and then always sends the impression.
     */
    override fun onScreenEnter() {
        if (bettingClickActive) {
            bettingClickActive = !bettingClickActive
        } else {
            if (matchContent != null) {
                val content: MatchPageContent? =
                    matchContentConverter.convert(matchContent)
                matchAnalyticsLogger.enterBettingPage(content)
            }

            sendBettingImpressionPartner()
        }
    }

    fun gotoMarket(market: String? = null){
    }

    /**
     * Logs an impression for any selection; the position is not used.
     */
    override fun selectionClick(position: Int) {
        sendBettingImpressionPartner()
    }


    /**
     * Returns "" when match content or its id is missing; getCompetitionId follows the same rule.
     */
    override fun getMatchId(): String = matchContent?.matchId ?: ""

    override fun getCompetitionId(): String = matchContent?.competitionContent?.id ?: ""

    /**
     * Same "Home - Away" format as the analytics titles.
     */
    fun getMatchLocalName(): String  =   "${matchContent?.homeName ?: ""} - ${matchContent?.awayName ?: ""}"

    fun getCompetitionName(): String  =
        matchContent?.competitionContent?.name ?: ""





    /**
     * Opens the favourite-odd dialog for the tapped market.
     */
    override  fun onOddPushClick(item: BettingMarketModel) {
        showOddPushDialog(item)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showOddPushDialog(model: BettingMarketModel) {
        // The status lambda checks live first, then pre-match, and otherwise returns POST, so a
        // match flagged both live and pre-match counts as LIVE. This fragment is passed as the
        // dismiss listener.
        favOddDialogCreator.create(
            childFragmentManager,
            getMatchId(),
            getMatchLocalName(),
            getCompetitionName(),
            getCompetitionId(),
            SportType.FOOTBALL,
            model,
            this,
            {
                if (matchContent.matchStatus.isLive) {
                    FavOddOtherStatus.LIVE
                } else if (matchContent.matchStatus.isPreMatch) {
                    FavOddOtherStatus.PRE
                } else {
                    FavOddOtherStatus.POST
                }
            },
            {})
    }

    /**
     * Redraws the whole list after the favourite-odd dialog closes, so changes made there show up.
     */
    override fun onDismiss() {
        matchBettingOtherAdapter?.notifyDataSetChanged()
    }

    companion object

}
