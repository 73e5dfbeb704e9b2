/*
 * Builds the rows of a football match's head-to-head screen and hands them to the bound view.
 * headToHeadInit stores the match data, reads the ad unit ids from config, picks an ad provider
 * and then calls updateDataSource. updateDataSource joins four sections in order: facts, an
 * optional betting banner, team form tables with an MPU ad slot, and the matches between the two
 * teams. The toggle methods only flip flags, so the caller must call updateDataSource afterwards
 * for the rows to change. headToHeadInit has to run before any rebuild that shows ads, because
 * buildFormColumn reads the lateinit mpuAdsProvider.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead

import android.content.Context

import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadFactRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadHeaderFactRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildMatchesBetweenTeamsRows
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildAwayTeamAllMatchesRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildAwayTeamAwayMatchesRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildHomeTeamAllMatchesRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs.buildHomeTeamHomeMatchesRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerConfig
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.AdsProvider

import java.net.URLDecoder

import javax.inject.Inject

import kotlin.text.Charsets

class MatchHeadToHeadPresenter @Inject constructor(
    private val analyticsLogger: AnalyticsLogger,
    private val gigyaHelper: GigyaHelper,
    private val bettingHelper: BettingHelper,
    private val configHelper: ConfigHelper,
    private val adMostConfig: AdMostConfig,
    private val dataManager: DataManager,
    private val context: Context,
    private val listMpuItemManager: ListMpuItemManager,
    private val appVariants: AppVariants,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<MatchHeadToHeadContract.View>() {

    /**
     * Passed to buildMatchesBetweenTeamsRows on every rebuild; reverseMoreMatchItem flips it.
     */
    var showMoreMatch = false
        private set
    /**
     * These three ids and contentUrl are filled from config by headToHeadInit and are used later
     * to choose and target the MPU row.
     */
    private var admobMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var dfpMpuUnitId: String? = null
    private var contentUrl: String? = null
    lateinit var mpuAdsProvider: AdsProvider
    /**
     * Starts as an empty built dto, so a rebuild before any real data arrives works on empty
     * content.
     */
    private var data = PaperMatchDto.Builder().build()
    private var averageGoalFilter = AverageGoalFilter.SCORED
    private var goalsPerGameFilter = GoalsPerGameFilter.SCORED
    private var ftoFilter = FtoFilter.WIN
    private var ratpFilter = RatpFilter.WON
    private var scorerFilter = TopScorerFilter.OVERALL

    /**
     * True means the fact list is collapsed: it is passed to buildFactItemList as isShowLessFact.
     */
    var haveMoreFactItem = true
        private set

    /**
     * Items built while no view is bound are dropped, not queued.
     */
    private fun setData(items: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(items)
        }
    }

    fun headToHeadInit(paperMatchDto: PaperMatchDto?) {
        // The stored data is replaced only when a view is bound and the dto is non-null. Otherwise
        // the previous data stays and is rebuilt.
        if (isBoundToView && paperMatchDto != null) {
            data = paperMatchDto
        }

        // Config is read again on every init, so changed ad ids take effect on the next init.
        admobMpuUnitId = configHelper.getConfig().AdmobHomeMpuUnitId
        admostMpuUnitId = configHelper.getConfig().AdmostMatchMpuUnitId
        dfpMpuUnitId = configHelper.getConfig().DfpHomeMpuUnitId
        contentUrl = configHelper.getConfig().contentUrl

        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)

        updateDataSource()
    }

    /**
     * Sections are added in display order; each builder returns its own list, and an empty list
     * simply leaves that section out.
     */
    fun updateDataSource() {
        val items = ArrayList<DisplayableItem>()
        items.addAll(buildFactItemList(haveMoreFactItem))
        items.addAll(buildMostPlayedBettingItemColumn(data))
        items.addAll(buildFormColumn(data))
        items.addAll(buildMatchesBetweenTeamsColumn(data))
        setData(items)
    }

    override fun destroy() {
        super.destroy()
    }

    private fun buildFormColumn(paperMatchDto: PaperMatchDto): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        // All-matches tables for both teams come first, split by two spacer rows.
        items.addAll(buildHomeTeamAllMatchesRow(paperMatchDto.matchFormContent, context, languageHelper))
        items.add(EmptyRow())
        items.add(EmptyRow())
        items.addAll(buildAwayTeamAllMatchesRow(paperMatchDto.matchFormContent, context, languageHelper))

        // When ads are allowed and a view is bound, the ad slot is wrapped as spacer, MPU, spacer.
        // Otherwise two plain spacers are added, so the tables below keep the same gap.
        if (!dataManager.isAdBlocked && isBoundToView) {
            items.add(EmptyRow())

            val provider = mpuAdsProvider
            val categoryUrl = contentUrl ?: ""
            // The view decides which unit id fits the provider. A null result becomes an empty
            // string because the ad row needs a non-null id.
            val targetMpuUnitId = view.getMpuUnitId(
                    provider, dfpMpuUnitId, admobMpuUnitId,
                    admostMpuUnitId, true)
            items.add(generateAdsMpuRow(provider, categoryUrl, if (targetMpuUnitId == null) "" else targetMpuUnitId, false, true))

            items.add(EmptyRow())
        } else {
            items.add(EmptyRow())
            items.add(EmptyRow())
        }
        // Home-only and away-only tables follow, each followed by two spacers.
        items.addAll(buildHomeTeamHomeMatchesRow(paperMatchDto.matchFormContent, context, languageHelper))
        items.add(EmptyRow())
        items.add(EmptyRow())
        items.addAll(buildAwayTeamAwayMatchesRow(paperMatchDto.matchFormContent, context, languageHelper))
        items.add(EmptyRow())
        items.add(EmptyRow())
        return items
    }

    private fun buildMatchesBetweenTeamsColumn(paperMatchDto: PaperMatchDto?): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        // The flag passed on is true only for more than 10 matches between the teams. For example,
        // 11 matches gives true, while 10 matches or missing content gives false.
        if (paperMatchDto != null && paperMatchDto.matchHeadToHeadContent != null && paperMatchDto.matchHeadToHeadContent.allMatches != null &&
            paperMatchDto.matchHeadToHeadContent.allMatches.size > 10) {
            items.addAll(buildMatchesBetweenTeamsRows(paperMatchDto, context, true, showMoreMatch, languageHelper))
        } else {
            items.addAll(buildMatchesBetweenTeamsRows(paperMatchDto, context, false, showMoreMatch, languageHelper))
        }

        return items
    }

    /**
     * Unlike the average goal, full-time outcome and goals-per-game setters, these two setters
     * rebuild the screen right away.
     */
    fun updateContentAfterResultsAgainstTablePositionChanged(categoryFilter: RatpFilter) {
        ratpFilter = categoryFilter
        updateDataSource()
    }

    fun updateContentAfterTopScorerChanged(categoryFilter: TopScorerFilter) {
        scorerFilter = categoryFilter
        updateDataSource()
    }

    /**
     * With 5 facts collapsed, the list is: header, facts 0 and 1, "more_detail" row, for 4 rows.
     * Expanded, it is: header, all 5 facts, "less_detail" row, for 7 rows. With no facts, nothing
     * is added, not even the header.
     */
    private fun buildFactItemList(isShowLessFact: Boolean): List<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()

        if (data.facts != null && !data.facts.isEmpty()) {
            items.add(HeadToHeadHeaderFactRow(languageHelper.getStrKey("pre_match_notes")))
            for (i in data.facts.indices) {
                if (!isShowLessFact || i <= 1) {
                    val fact = data.facts[i]
                    // The third argument is true on odd indices (1, 3, …), so the flag alternates
                    // between rows.
                    items.add(HeadToHeadFactRow(fact.id, fact.fact, i % 2 == 1))
                }
            }
            if (isShowLessFact) {
                items.add(HeadToHeadMoreFactRow(languageHelper.getStrKey("more_detail"), R.drawable.ic_plus_circle))
            } else {
                items.add(HeadToHeadMoreFactRow(languageHelper.getStrKey("less_detail"), R.drawable.ic_minus_circle))
            }
        }
        return items
    }


    private fun generateAdsMpuRow(
        mpuAdsProvider: AdsProvider,
        categoryUrl: String?,
        mpuUnitId: String,
        hasSpecialHeaderRight: Boolean,
        notAddGigyaMargin: Boolean
    ): AdsMpuRow {
        // Tags the ad with the fragment's simple class name and the current betting partner id,
        // converted to Int.
        return AdsMpuRow(mpuAdsProvider, MatchHeadToHeadFragment::class.java.simpleName, null,
                mpuUnitId, categoryUrl, bettingHelper.currentBettingPartnerId.toInt(),
                null, null, hasSpecialHeaderRight, notAddGigyaMargin)
    }

    private fun buildMostPlayedBettingItemColumn(paperMatchDto: PaperMatchDto): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        // A banner is added only for these two variants. It also needs a non-null config URL,
        // betting enabled for the region, at least one fact, and a played count for the match.
        if (appVariants.isMackolik || appVariants.isSahadan) {
            configHelper.getConfig().MatchMostPlayedBetting?.let {
                if (!geoRestrictedFeaturesManager.isBettingEnabled) {
                    // return@let only leaves the let block, so items stays empty and the method
                    // returns an empty list.
                    return@let emptyList<DisplayableItem>()
                }
                if (paperMatchDto.facts == null ||
                        paperMatchDto.facts.isEmpty() ||
                        paperMatchDto.matchContent?.extras?.mostPlayedIddaa?.eventPlayedCount == null) {
                    return@let emptyList<DisplayableItem>()
                }
                if (configHelper.getConfig().MatchMostPlayedBetting?.isNotEmpty() == true) {
                    // The config URL is decoded as UTF-8 and the match's iddaaCode is appended as
                    // eventId. When iddaaCode is null, the URL ends with "&eventId=" and no value.
                    val bettingUrl = URLDecoder.decode(configHelper.getConfig().MatchMostPlayedBetting, Charsets.UTF_8.name()) +
                            "&eventId=" +
                            (paperMatchDto.matchContent?.extras?.iddaaCode ?: "")
                    val bannerConfig = BettingBannerConfig(40, 6, 3)
                    items.add(BettingBannerRow(bettingUrl).setBettingBannerConfig(bannerConfig))
                }
            }
        }
        return items
    }


    /**
     * Only flips the flag. The fact rows change on the next updateDataSource call.
     */
    fun reverseHaveMoreFactItem() {
        haveMoreFactItem = !haveMoreFactItem
    }

    /**
     * Only flips the flag. The match rows change on the next updateDataSource call.
     */
    fun reverseMoreMatchItem() {
        showMoreMatch = !showMoreMatch
    }

    /**
     * This setter and the two below store the choice without rebuilding.
     */
    fun updateContentAfterAverageGoalChanged(categoryFilter: AverageGoalFilter) {
        averageGoalFilter = categoryFilter
    }

    fun updateContentAfterFullTimeOutcomeChanged(categoryFilter: FtoFilter) {
        ftoFilter = categoryFilter
    }

    fun updateContentAfterGoalsPerGameChanged(categoryFilter: GoalsPerGameFilter) {
        goalsPerGameFilter = categoryFilter
    }


}
