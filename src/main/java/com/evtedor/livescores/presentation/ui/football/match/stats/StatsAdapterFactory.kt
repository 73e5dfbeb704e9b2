/*
 * Builds StatsAdapter instances from two sources: dependencies injected once into the factory's
 * constructor, and per-screen listeners plus an MpuViewCreator passed to create. Every adapter
 * made by one factory gets the same injected delegate instances. State set on those delegates is
 * therefore shared across all such adapters, such as the listener StatsAdapter installs on the
 * statistic category filter delegate.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats

import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTeamCategoryFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatCategoryFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.topplayer.MatchTopPlayerListener
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter

import javax.inject.Inject

class StatsAdapterFactory @Inject constructor(private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                                              private val titleDelegateAdapter: TitleDelegateAdapter,
                                              private val teamStatCategoryFilterDelegate: TeamStatCategoryFilterDelegate,
                                              private val statisticTeamCategoryFilterDelegate: StatisticTeamCategoryFilterDelegate,
                                              private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                              private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                              private val appVariants: AppVariants,
                                              private val languageHelper: LanguageHelper) {
    /**
     * Returns a new adapter on every call. The seven arguments are the parts that differ per
     * caller, and the factory keeps no reference to them.
     */
    fun create(matchTopPlayerListener: MatchTopPlayerListener,
               statsTabListener: StatsTabListener,
               matchTeamStatListener: MatchTeamStatListener,
               matchStatsLiveFactListener: MatchStatsLiveFactListener,
               statsTabItemsListener: StatsTabItemsListener,
               mpuViewCreator: MpuViewCreator,
               matchStatsListener: MatchStatsListener): StatsAdapter {
        // Injected and per-call values are interleaved to match StatsAdapter's constructor, which
        // takes them by position.
        return StatsAdapter(tableGroupDelegateAdapter,
                titleDelegateAdapter,
                matchTopPlayerListener,
                statsTabListener,
                teamStatCategoryFilterDelegate,
                statisticTeamCategoryFilterDelegate,
                matchTeamStatListener,
                matchStatsLiveFactListener,
                statsTabItemsListener,
                mpuViewCreator,
                eventsAnalyticsLogger,
                geoRestrictedFeaturesManager,
                matchStatsListener,
                appVariants,
                languageHelper)
    }
}
