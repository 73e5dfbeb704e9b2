/*
 * Shows a football match's head-to-head page in a RecyclerView and relays user actions to a
 * presenter and to the parent MatchFragment. The parent pushes a PaperMatchDto through
 * updatePaper. The fragment keeps it and starts the presenter only once the adapter exists, which
 * happens in onResume, so a paper that arrives early is replayed there. The presenter answers
 * through setData, whose items are placed after the ad banner rows. Expand/collapse and
 * stat-filter actions change presenter state, call updateDataSource, log analytics and may scroll
 * the list.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead

import com.evtedor.livescores.presentation.ui.PaperFragment

import android.os.Bundle

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TeamStatFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.ui.shared.title.row.GenericTitleRow
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.StringUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(PaperFragment::class)
class MatchHeadToHeadFragment : Hilt_MatchHeadToHeadFragment<MatchHeadToHeadContract.View, MatchHeadToHeadPresenter>(),
    MatchHeadToHeadContract.View, MatchHeadToHeadListener, MatchUpdatable<PaperMatchDto>, MatchFormListener, HeadToHeadCategoryListener, MatchTeamStatListener {
    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var adapterFactory: HeadToHeadAdapterFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    /**
     * Null until the first onResume with an attached activity; setData before then drops its items
     * through the safe call.
     */
    private var headToHeadAdapter: HeadToHeadAdapter? = null
    /**
     * Latest paper from the parent, kept so onResume can pass it to the presenter if it arrived
     * before the adapter existed.
     */
    private var paperMatchDto: PaperMatchDto? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDisplay() {
        super.onDisplay()
        // Refreshes the MPU ad row only once an adapter exists, so an onDisplay before the first
        // onResume does nothing.
        if (headToHeadAdapter != null && headToHeadAdapter != null) headToHeadAdapter!!.refreshMpu()
    }

    override fun onResume() {
        super.onResume()
        // Builds the adapter once; later resumes keep it. The fragment itself fills four listener
        // parameters of the factory.
        if (activity != null && headToHeadAdapter == null) {
            headToHeadAdapter = adapterFactory.create(this, this, this, this, mpuViewCreator, languageHelper)
            recyclerView.adapter = headToHeadAdapter
            recyclerView.setHasFixedSize(true)
            // Without this replay, a paper delivered before the adapter existed would never reach
            // the presenter.
            if (paperMatchDto != null) updatePaper(paperMatchDto!!)
        }
    }

    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Scans every adapter item, banner rows included, so positions match the RecyclerView. If
     * several title rows match, the last one wins; if none match, the position stays 0 and the
     * list scrolls to the top.
     */
    private fun scrollToItem(headerTitle: String) {
        var itemPosition = 0
        if (headToHeadAdapter != null) {
            headToHeadAdapter!!.items?.let { it ->
                it.forEachIndexed { position, displayableItem ->
                    if (displayableItem is GenericTitleRow) {
                        if (displayableItem.title == headerTitle) {
                            itemPosition = position
                        }
                    }
                }
            }
        }
        recyclerView.scrollToPosition(itemPosition)
    }

    override fun setData(data: List<DisplayableItem>) {
        setMatchBannerAdsUnitIds()
        // Unit ids are refreshed first so the banner rows use current values. Banner rows come
        // before the data, so with one banner row the first data item sits at position 1.
        headToHeadAdapter?.items = wrapWithAdsBannerV2(getPageNameForAds(), true, dfpUnitId, admobUnitId, admostUnitId, false).plus(data)
        "setData: $admostUnitId"
        showContent()
    }

    override fun updatePaper(data: PaperMatchDto) {
        this.paperMatchDto = data
        // The presenter is started only when the fragment is attached and the adapter is ready;
        // otherwise the paper waits in paperMatchDto for onResume.
        if (isAdded && headToHeadAdapter != null) {
            presenter!!.headToHeadInit(data)
        }
    }

    override fun onTeamClicked(teamContent: TeamContent?) {
        if (mActivity != null && teamContent != null && parentFragment != null) {
            val parent = parentFragment
            if (parent is MatchFragment) {
                parent.onTeamClicked(teamContent)
            }
        }
    }

    override fun onMatchClicked(content: MatchContent?) {
        // EMPTY_MATCH is compared by identity. The parent receives a fresh MatchContent carrying
        // only the match id, with the other two builder arguments null.
        if (mActivity != null && content != null && content !== MatchContent.EMPTY_MATCH && parentFragment != null) {
            val matchContent = MatchContent.Builder()
                .withMatchId(content.matchId, null, null)
                .build()
            val parent = parentFragment
            if (parent is MatchFragment) {
                parent.onMatchClicked(matchContent)
            }
        }
    }

    fun onTeamClicked(teamId: String, teamName: String) {
        // Both id and name must be non-empty before a TeamContent is built and forwarded; the
        // parent must also be a MatchFragment.
        if (mActivity != null && StringUtils.isNotNullOrEmpty(teamId) && StringUtils.isNotNullOrEmpty(teamName) && parentFragment != null) {
            val parent = parentFragment
            if (parent is MatchFragment) {
                parent.onTeamClicked(TeamContent.Builder().setId(teamId).setName(teamName).build())
            }
        }
    }

    override fun onMoreFactClicked() {
        // The fact section is toggled before the data source is rebuilt, and the scroll checks the
        // toggled state, jumping to the top only when haveMoreFactItem is now true.
        presenter!!.reverseHaveMoreFactItem()
        presenter!!.updateDataSource()
        eventsAnalyticsLogger.factClickMoreDetail()
        if (presenter!!.haveMoreFactItem) scrollToTop()
    }

    override fun onMoreMatchClicked() {
        // Requires matchContent to be non-null; a home team "A" and an away team "B" give the name
        // "A - B".
        val matchName = "${matchContent!!.homeName} - ${matchContent!!.awayName}"
        val competitionName = matchContent?.competitionContent?.name.orEmpty()
        presenter!!.reverseMoreMatchItem()
        presenter!!.updateDataSource()
        eventsAnalyticsLogger.sendH2hMoreMatches(matchName, matchContent!!.status, competitionName, matchContent!!.competitionContent.id)
        // After collapsing the extra matches, the list scrolls back to the localized
        // "matches_between_teams" title so the view is not left past the shortened list.
        if (!presenter!!.showMoreMatch) scrollToItem(languageHelper.getStrKey("matches_between_teams"))
    }

    /**
     * Nothing is logged when matchContent is null. With a paper, hasFact is true only for a
     * non-null, non-empty facts list; without a paper, the overload without the flag is used.
     */
    override fun onScreenEnter() {
        val matchContent = matchContent
        val paperMatchDto = paperMatchDto
        if (matchContent != null) {
            val matchPageContent = matchContentConverter.convert(matchContent)
            if (paperMatchDto != null) {
                val hasFact = paperMatchDto.facts != null && !paperMatchDto.facts!!.isEmpty()
                matchAnalyticsLogger.enterH2HPage(matchPageContent, hasFact)
            } else {
                matchAnalyticsLogger.enterH2HPage(matchPageContent)
            }
        }
    }

    fun showContent() {
        // Redraws the whole list because setData replaces every item at once.
        if (headToHeadAdapter != null) headToHeadAdapter!!.notifyDataSetChanged()
    }

    /**
     * A null hasFact is treated as false before delegating.
     */
    override fun getMpuUnitId(adsProvider: AdsProvider, adsUnitId: String?, dfpUnitId: String?, admobUnitId: String?, hasFact: Boolean?): String =
        getMPUUnitId(adsProvider, adsUnitId, dfpUnitId, admobUnitId, hasFact ?: false)

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Head to Head", "Match_H2H")
    }

    override fun onHeadToHeadCategoryListener(categoryId: Int) {
        // Any category change only rebuilds the presenter's data source.
        presenter!!.updateDataSource()
    }

    /**
     * Requires matchContent to be non-null; a null filter name is logged as an empty string.
     */
    private fun logMainFilter(filterName: String?): MatchContent {
        val matchContent = matchContent
        analyticsLogger!!.logSeasonStatsMainFilter(
            filterName.orEmpty(),
            matchContent!!.homeId,
            matchContent.awayId,
            matchContent.matchId,
            matchContent.competitionContent.id
        )
        return matchContent
    }

    /**
     * Same as logMainFilter but with a sub-filter name; both names fall back to empty strings and
     * matchContent must be non-null.
     */
    private fun logSubFilter(filterName: String?, subFilterName: String?): MatchContent {
        val matchContent = matchContent

        analyticsLogger!!.logSeasonStatsSubFilter(
            filterName.orEmpty(),
            subFilterName.orEmpty(),
            matchContent!!.homeId,
            matchContent.awayId,
            matchContent.matchId,
            matchContent.competitionContent.id
        )
        return matchContent
    }

    override fun updateTeamStat(filter: TeamStatFilter) {
    }

    override fun updateAverageGoalsStat(filter: AverageGoalFilter) {
        // Each stat handler logs its sub-filter under a fixed main-filter name first, then asks
        // the presenter to recompute the matching section.
        logSubFilter("AVERAGE_GOALS", filter.name)
        presenter!!.updateContentAfterAverageGoalChanged(filter)
    }

    override fun updateGoalsPerGameStat(filter: GoalsPerGameFilter) {
        logSubFilter("GOALS_PER_GAME", filter.name)
        presenter!!.updateContentAfterGoalsPerGameChanged(filter)
    }

    override fun updateResultsAgainstTablePositionStat(filter: RatpFilter) {
        logSubFilter("RESULTS_AGAINST_TABLE_POSITION", filter.name)
        presenter!!.updateContentAfterResultsAgainstTablePositionChanged(filter)
    }

    override fun updateFullTimeOutcomeStat(filter: FtoFilter) {
        logSubFilter("FULL_TIME_OUTCOME", filter.name)
        presenter!!.updateContentAfterFullTimeOutcomeChanged(filter)
    }

    override fun updateTopScorerStat(filter: TopScorerFilter) {
        logSubFilter("TOP_SCORER", filter.name)
        presenter!!.updateContentAfterTopScorerChanged(filter)
    }

    override fun onPlayerClicked(playerContent: PlayerContent) {
        // Forwarded only when the fragment has an activity and its parent is a MatchFragment;
        // otherwise the click is ignored.
        if (mActivity != null && parentFragment != null) {
            val parent = parentFragment
            if (parent is MatchFragment) {
                parent.onPlayerClicked(playerContent)
            }
        }
    }

    companion object {
        /**
         * Stores the match as a Parcelable under the "match" key in a new fragment's arguments.
         */
        fun newInstance(content: MatchContent): MatchHeadToHeadFragment {
            val args = Bundle()
            args.putParcelable("match", content)
            val fragment = MatchHeadToHeadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isFootballMatchPaper(): Boolean {
        return true
    }

    override fun getPageNameForAds(): String {
        // Page name passed to wrapWithAdsBannerV2 when setData builds the banner rows.
        return "livescores_paper_headtohead"
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }
}
