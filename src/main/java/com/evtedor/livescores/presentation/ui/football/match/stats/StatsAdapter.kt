/*
 * Builds the list adapter for a match stats list. The constructor registers one delegate per row
 * kind with the inherited delegatesManager and hands each delegate the listeners and helpers it
 * needs. The two public methods later act on rows already in items. Neither method changes
 * anything before it returns: each posts a block to the main looper, so its effect comes after the
 * delay and after any work already queued on that thread. refreshRedCard edits favourite flags on
 * StatProgressRow objects and then calls notifyDataSetChanged, while refreshMpu leaves the rows
 * alone and asks the delegate of the first AdsMpuRow to refresh itself.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.delegate.EmptyAdBannerDelegateAdapter
import com.evtedor.livescores.ads.delegate.EmptyAdMpuDelegateAdapter
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuFirstDelegate
import com.evtedor.livescores.ads.mpu.delegate.ListMpuSecondDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticBothTeamHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticGenericComparingDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticGenericSubtitleDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTeamCategoryFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTeamHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTeamPlayerDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTeamResultDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTimeOfGoalDelegate
import com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic.StatisticTimeOfGoalSubTitleDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.LiveFactDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.MatchPlusDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.MatchStatsFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatAccuracyDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatOptaDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatPossessionDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatProgressDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatShotsDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatsProgressWithLabelDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.StatsTabItemsDelegate
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.MatchTeamsStatsSubtitleDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatCategoryFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatCompareDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatGenericDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatGenericTitleDelegate
import com.evtedor.livescores.presentation.ui.football.match.topplayer.MatchTopPlayerListener
import com.evtedor.livescores.presentation.ui.football.match.topplayer.delegate.TopPlayerCategoryDelegate
import com.evtedor.livescores.presentation.ui.football.match.topplayer.delegate.TopPlayerValueDelegate
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.standart.StandardHeaderDelegate

/**
 * Every constructor parameter is used only inside init and none is stored as a field. Some
 * delegates are registered as passed in rather than built here: tableGroupDelegateAdapter,
 * titleDelegateAdapter and both category filter delegates. This adapter can therefore share those
 * exact instances with whoever supplied them.
 */
class StatsAdapter(tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                   titleDelegateAdapter: TitleDelegateAdapter,
                   matchTopPlayerListener: MatchTopPlayerListener,
                   statsTabListener: StatsTabListener,
                   teamStatCategoryFilterDelegate: TeamStatCategoryFilterDelegate,
                   statisticTeamCategoryFilterDelegate: StatisticTeamCategoryFilterDelegate,
                   matchTeamStatListener: MatchTeamStatListener,
                   matchStatsLiveFactListener: MatchStatsLiveFactListener,
                   statsTabItemsListener: StatsTabItemsListener,
                   mpuViewCreator: MpuViewCreator,
                   eventsAnalyticsLogger: EventsAnalyticsLogger,
                   geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                   matchStatsListener: MatchStatsListener,
                   appVariants: AppVariants,
                   languageHelper: LanguageHelper) : ListDelegateAdapter() {
    /**
     * Gives callers the exact LiveFactDelegate instance that init registers with delegatesManager.
     * It is assigned once during construction.
     */
    val liveFactDelegate: LiveFactDelegate

    init {
        // statsTabListener goes both to this delegate and to StatisticTeamResultDelegate below, so
        // both report to the same listener.
        delegatesManager
                .addDelegate(MatchStatsFilterDelegate(statsTabListener, languageHelper))
        // A val must be assigned exactly once during construction, so the delegate is created here
        // in init and the next chain registers that same reference.
        liveFactDelegate = LiveFactDelegate(matchStatsLiveFactListener)
        // The calls are chained on what addDelegate returns. matchStatsListener reaches only
        // StatProgressDelegate, and matchTopPlayerListener reaches only TopPlayerValueDelegate.
        delegatesManager
                .addDelegate(liveFactDelegate)
                .addDelegate(StatOptaDelegate())
                .addDelegate(StandardHeaderDelegate())
                .addDelegate(StatShotsDelegate())
                .addDelegate(StatProgressDelegate(matchStatsListener))
                .addDelegate(StatsProgressWithLabelDelegate())
                .addDelegate(StatPossessionDelegate())
                .addDelegate(StatAccuracyDelegate())
                .addDelegate(SharedAdsMpuDelegate(languageHelper))
                .addDelegate(EmptyDelegate())
                .addDelegate(tableGroupDelegateAdapter)
                .addDelegate(titleDelegateAdapter)
                .addDelegate(TopPlayerCategoryDelegate(null, languageHelper))
                .addDelegate(TopPlayerValueDelegate(matchTopPlayerListener))
                .addDelegate(AdsBannerDelegate())
                .addDelegate(TeamStatGenericTitleDelegate())
                .addDelegate(TeamStatGenericDelegate(languageHelper))
                .addDelegate(TeamStatCompareDelegate())
                .addDelegate(teamStatCategoryFilterDelegate)
                .addDelegate(MatchTeamsStatsSubtitleDelegate())
                .addDelegate(EmptyAdBannerDelegateAdapter())
                .addDelegate(EmptyAdMpuDelegateAdapter())
                .addDelegate(StatisticTeamHeaderDelegate())
                .addDelegate(StatisticTeamResultDelegate(geoRestrictedFeaturesManager, statsTabListener, appVariants, languageHelper))
                .addDelegate(StatisticTimeOfGoalSubTitleDelegate(languageHelper))
                .addDelegate(StatisticTimeOfGoalDelegate())
                .addDelegate(StatisticGenericComparingDelegate(languageHelper))
                .addDelegate(StatisticGenericSubtitleDelegate(languageHelper))
                .addDelegate(StatisticTeamPlayerDelegate())
                .addDelegate(StatisticBothTeamHeaderDelegate())
        // The listener is set on the passed-in filter delegate before it is registered.
        // StatsAdapterFactory hands the same instance to every adapter it creates, so each new
        // adapter repeats this call on that shared object.
        statisticTeamCategoryFilterDelegate.setMatchTeamStatListener(matchTeamStatListener)
        // mpuViewCreator is given to both MPU list delegates, so both build their views through
        // the same creator.
        delegatesManager
                .addDelegate(statisticTeamCategoryFilterDelegate)
                .addDelegate(StatsTabItemsDelegate(statsTabItemsListener, languageHelper))
                .addDelegate(ListMpuFirstDelegate(mpuViewCreator, languageHelper))
                .addDelegate(ListMpuSecondDelegate(mpuViewCreator, languageHelper))
                .addDelegate(MatchPlusDelegate(eventsAnalyticsLogger, languageHelper))
    }

    // Copies the favourite flag between the red card and second yellow card rows.
    fun refreshRedCard(statType: String, isHome: Boolean, isFavorite: Boolean) {
        // Nothing is scheduled when items is null or empty. This check runs at call time, not when
        // the posted block runs.
        if (items != null && !items.isEmpty()) {
            // The block runs on the main thread after 1 ms and reads items at that moment, so it
            // sees the list as it is then.
            Handler(Looper.getMainLooper()).postDelayed({
                // The outer loop only checks that some StatProgressRow exists. The update inside
                // depends on the statType argument, not on that row, and runs once before the
                // break. With no StatProgressRow in the list, no flag changes and nothing is
                // notified.
                for (i in items) {
                    if (i is StatProgressRow) {
                        // Example: statType SECOND_YELLOW_CARD, isHome false, isFavorite true sets
                        // isAwayFavorite to true on every RED_CARD row. The row whose flag was
                        // just changed is not touched here.
                        if (statType == "SECOND_YELLOW_CARD") {
                            for (j in items) {
                                if (j is StatProgressRow) {
                                    if (j.statType == "RED_CARD") {
                                        if (isHome) {
                                            j.isHomeFavorite = isFavorite
                                        } else {
                                            j.isAwayFavorite = isFavorite
                                        }
                                    }
                                }
                            }
                        } else if (statType == "RED_CARD") {
                            // Mirror case: a change on RED_CARD is copied to every
                            // SECOND_YELLOW_CARD row. Any other statType skips both branches, and
                            // only the notify below runs.
                            for (j in items) {
                                if (j is StatProgressRow) {
                                    if (j.statType == "SECOND_YELLOW_CARD") {
                                        if (isHome) {
                                            j.isHomeFavorite = isFavorite
                                        } else {
                                            j.isAwayFavorite = isFavorite
                                        }
                                    }
                                }
                            }
                        }
                        // A full refresh rebinds every row so the changed card rows show their new
                        // flags. The break then ends the outer loop, so this runs at most once per
                        // call.
                        notifyDataSetChanged()
                        break
                    }
                }
            }, 1)
        }
    }

    // Refreshes the delegate of the first MPU row only.
    fun refreshMpu() {
        // Uses the same guard as refreshRedCard, but with a 50 ms delay. Only the first AdsMpuRow
        // is handled: the loop stops there even when that row's delegate is not a
        // SharedAdsMpuDelegate.
        if (items != null && !items.isEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                for (i in items.indices) {
                    if (items[i] is AdsMpuRow) {
                        // The row's view type is mapped back to its delegate. If no delegate is
                        // found for it, nothing is refreshed.
                        if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i)) != null) {
                            val adapterDelegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, i))
                            // refresh is called only on a SharedAdsMpuDelegate. No notify follows,
                            // because no row object is changed.
                            if (adapterDelegate is SharedAdsMpuDelegate) {
                                adapterDelegate.refresh()
                            }
                        }
                        break
                    }
                }

            }, 50)
        }
    }

}
