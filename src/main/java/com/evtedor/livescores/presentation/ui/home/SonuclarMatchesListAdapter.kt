/*
 * Builds the home matches list adapter by registering one delegate per row kind (ads, sliding
 * news, sport filter, top navigation, per-sport competition and match rows, empty-state rows) with
 * the delegatesManager inherited from MatchesListAdapter, which later picks the delegate for each
 * item. All wiring happens once in the init block, so every delegate exists before any row is
 * bound. refreshAds refreshes the banner and then schedules a pass that finds the MPU ad delegates
 * for the current rows and refreshes them. The items list and delegatesManager are shared state
 * from the base class: refreshMpu reads both.
 */
package com.evtedor.livescores.presentation.ui.home

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.adapter.home.SportFilterDelegateAdapter
import com.evtedor.android.keyboard.DefaultKeyboardManager
import com.evtedor.android.ui.ParentView
import com.evtedor.android.ui.PopupManager
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.dfp.SharedAdContainer
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.delegate.CalendarAndMatchSearchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.FavoritesHeaderDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.LowCoverageGamesDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.NoLiveGamesDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.NoRecordFireFilterDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.NoRecordFormula1Delegate
import com.evtedor.livescores.presentation.ui.home.delegate.NonBettingTopNavigationDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingFireFilterAdDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsAdDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegateAdsController
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsListener
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingTransferAgendaDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingTransferAgendaListener
import com.evtedor.livescores.presentation.ui.home.delegate.SonuclarTopNavigationDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.TopDividerDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.basketball.BasketballCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.basketball.BasketballMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionGroupDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.formula1.Formula1RaceMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.horse_racing.HorseRacingMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.rugby.RugbyCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.rugby.RugbyMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.tennis.TennisCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.tennis.TennisMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.volleyball.VolleyballCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.volleyball.VolleyballMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpu2Delegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.SpaceMatchesListDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.MainPageSingleAdImpressionController
import com.evtedor.matches.converter.resources.MatchesListRowResources

import perform.goal.content.news.capabilities.BrowserState

/**
 * Most constructor parameters are only handed to delegates in init. The ones declared val or var
 * stay on the adapter as properties. editorialNavigator is a nullable var, but SlidingNewsDelegate
 * receives the value it holds during init, so assigning a new navigator later does not reach the
 * delegate already built.
 */
class SonuclarMatchesListAdapter(
        activity: Activity,
        sportFilterDelegateAdapter: SportFilterDelegateAdapter,
        listener: SonuclarMatchesListListener,
        sportFilterClickListener: SportFilterClickListener,
        popupManager: PopupManager,
        resources: MatchesListRowResources,
        parentView: ParentView,
        var editorialNavigator: EditorialNavigator<BrowserState>?,
        newsCloseListener: SlidingNewsListener,
        eventsAnalyticsLogger: EventsAnalyticsLogger,
        val sportFilterProvider: SportFilterProvider,
        val dataManager: DataManager,
        val configHelper: ConfigHelper,
        val matchesHeaderStrategy: MatchesHeaderStrategy,
        private val tooltipIntroductoryPool: TooltipIntroductoryPool,
        val adjustSender: AdjustSender,
        private val adsController: SlidingNewsDelegateAdsController,
        private val mainPageSingleAdImpressionController: MainPageSingleAdImpressionController,
        private val formula1RacingDayFavoriteManager: Formula1RacingDayFavoriteManager,
        private val sharedAdContainer: SharedAdContainer,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        slidingTransferAgendaListener: SlidingTransferAgendaListener,
        private val languageHelper: LanguageHelper,
        private val localeHelper: LocaleHelper,
        private val dateFormatter: DateFormatter,
        footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        volleyballCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper,
        basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
        rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper,
        keyboardManager: DefaultKeyboardManager,
        tooltipHomeIntroductoryPool: TooltipHomeIntroductoryPool
) : MatchesListAdapter() {

    // Registration runs in the order written. Each delegate gets its collaborators at
    // construction, or through setters before it is added, so nothing is added half-configured.
    init {
        // The click listener is set on the filter adapter before that same object is added as a
        // delegate below. Filter row clicks then reach the same SportFilterClickListener that the
        // top navigation delegates receive.
        sportFilterDelegateAdapter.sportFilterClickListener = sportFilterClickListener
        delegatesManager.addDelegate(AdsBannerDelegate())
        // This passes the editorialNavigator value held right now, which may be null, together
        // with the ad controller and the shared ad container that the sliding news rows use.
        delegatesManager.addDelegate(SlidingNewsDelegate(activity, parentView, editorialNavigator, newsCloseListener, eventsAnalyticsLogger, adsController, dataManager, sharedAdContainer, geoRestrictedFeaturesManager))
        delegatesManager.addDelegate(SlidingNewsAdDelegate(activity, newsCloseListener, eventsAnalyticsLogger, mainPageSingleAdImpressionController, sharedAdContainer))
        // These two instances are the ones refreshMpu later looks up by view type and refreshes.
        // SharedAdsMpuDelegate is matched to AdsMpuRow items and SharedAdsMpu2Delegate to
        // AdsMpuRow2 items there.
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(SharedAdsMpu2Delegate(languageHelper))

        delegatesManager.addDelegate(TopDividerDelegate())
        delegatesManager.addDelegate(FavoritesHeaderDelegate(languageHelper))

        // The football competition delegate takes its popup manager, config helper and favourites
        // helper through setters. All three are called before addDelegate, so the delegate never
        // handles a row with these unset.
        val footballCompetitionDelegate = FootballCompetitionDelegate(listener)
        footballCompetitionDelegate.setPopupManager(popupManager)
        footballCompetitionDelegate.setConfigHelper(configHelper)
        footballCompetitionDelegate.setFootballFavoriteManagerHelper(footballFavoriteManagerHelper)
        delegatesManager.addDelegate(footballCompetitionDelegate)
        // The match delegates share the same listener and resources; only some of them also take
        // the date formatter or the language helper.
        delegatesManager.addDelegate(FootballMatchDelegate(listener, resources, languageHelper, dateFormatter))
        delegatesManager.addDelegate(BasketballCompetitionDelegate(listener, basketCompetitionFavoriteHandler))
        delegatesManager.addDelegate(BasketballMatchDelegate(listener, languageHelper))
        delegatesManager.addDelegate(TennisMatchDelegate(listener, resources, languageHelper))
        delegatesManager.addDelegate(TennisCompetitionDelegate(listener))
        delegatesManager.addDelegate(VolleyballCompetitionDelegate(listener, volleyballCompetitionFavoriteHandler))
        delegatesManager.addDelegate(VolleyballMatchDelegate(listener, resources, dateFormatter, languageHelper))
        delegatesManager.addDelegate(RugbyCompetitionDelegate(listener, rugbyCompetitionFavoriteHelper))
        delegatesManager.addDelegate(RugbyMatchDelegate(listener, resources, languageHelper))
        delegatesManager.addDelegate(SpaceMatchesListDelegate())
        delegatesManager.addDelegate(FootballCompetitionGroupDelegate())
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        // The literal false and localeHelper.realCountry are evaluated once here. A country change
        // after construction is not seen by this navigation delegate unless the adapter is
        // rebuilt.
        delegatesManager.addDelegate(SonuclarTopNavigationDelegate(sportFilterClickListener, listener, popupManager, false, localeHelper.realCountry, languageHelper))
        // Both navigation delegates are added. Which one renders depends on the row type each
        // accepts, and that is decided inside the delegates, not here.
        delegatesManager.addDelegate(NonBettingTopNavigationDelegate(listener, sportFilterClickListener, sportFilterProvider, dataManager,
                matchesHeaderStrategy, tooltipIntroductoryPool, configHelper, localeHelper.realCountry, languageHelper, tooltipHomeIntroductoryPool))
        // This adds the filter adapter passed in by the caller, the same instance whose click
        // listener was assigned at the start of init.
        delegatesManager.addDelegate(sportFilterDelegateAdapter)
        delegatesManager.addDelegate(SlidingFireFilterAdDelegate())
        delegatesManager.addDelegate(NoLiveGamesDelegate(languageHelper))
        delegatesManager.addDelegate(NoRecordFireFilterDelegate(languageHelper))
        delegatesManager.addDelegate(NoRecordFormula1Delegate(languageHelper))
        delegatesManager.addDelegate(LowCoverageGamesDelegate(listener, languageHelper))
        // The betting MPU delegate is the only one here that gets adjustSender.
        delegatesManager.addDelegate(BettingMpuDelegate(listener,adjustSender))
        delegatesManager.addDelegate(Formula1RaceMatchDelegate(listener, formula1RacingDayFavoriteManager))
        delegatesManager.addDelegate(HorseRacingMatchDelegate(listener))
        delegatesManager.addDelegate(SlidingTransferAgendaDelegate(configHelper, dataManager, slidingTransferAgendaListener))
        // The calendar/search delegate gets the keyboard manager and the home tooltip pool, which
        // are also given to NonBettingTopNavigationDelegate above.
        delegatesManager.addDelegate(CalendarAndMatchSearchDelegate(listener, languageHelper, keyboardManager, tooltipHomeIntroductoryPool))
    }

    // The banner refresh runs synchronously first. The MPU refresh only posts a delayed task, so
    // the MPU rows are refreshed after this method has returned.
    override fun refreshAds() {
        refreshBanner()
        refreshMpu()
    }

    // Refreshes the MPU ad delegates on the main thread after a short delay
    private fun refreshMpu() {
        // A null or empty items list schedules nothing, so no runnable is posted when there are no
        // rows.
        items?.let {
            if (it.isNotEmpty()) {
                // The runnable reads the items property when it runs, not the list captured by
                // let. If the list is replaced during the delay, the new list is the one walked.
                val refreshShadowsRunnable = Runnable {
                    items.forEachIndexed { pos, displayableItem ->
                        if (displayableItem is AdsMpuRow) {
                            // The view type for the position is worked out from the full list and
                            // the index, then mapped back to its delegate. For example, if
                            // position 4 holds an AdsMpuRow and its view type maps to
                            // SharedAdsMpuDelegate, refresh() is called on it. Two AdsMpuRow rows
                            // mean two refresh() calls, since only one such delegate was added in
                            // init.
                            if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, pos)) != null) {
                                val delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, pos))
                                // The type check means that if the view type resolves to some
                                // other delegate, the row is skipped without a refresh.
                                if (delegate is SharedAdsMpuDelegate) {
                                    delegate.refresh()
                                }
                            }
                        } else if (displayableItem is AdsMpuRow2) {
                            // This branch follows the same lookup for AdsMpuRow2 rows but accepts
                            // only SharedAdsMpu2Delegate, so each row class is paired with its own
                            // delegate type.
                            if (delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, pos)) != null) {
                                val delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, pos))
                                if (delegate is SharedAdsMpu2Delegate) {
                                    delegate.refresh()
                                }
                            }
                        }
                    }
                }
                // A new main-looper Handler is created on each call and the task is never
                // cancelled. Two refreshAds calls within 50 ms therefore queue two passes, and
                // each pass refreshes every matching row again.
                Handler(Looper.getMainLooper()).postDelayed(refreshShadowsRunnable, 50)
            }
        }
    }
}
