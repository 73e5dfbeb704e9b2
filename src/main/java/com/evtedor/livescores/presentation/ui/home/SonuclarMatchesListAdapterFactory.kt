/*
 * Builds SonuclarMatchesListAdapter instances by combining collaborators that dependency injection
 * supplies once to the factory with objects that only the calling screen can provide, such as the
 * activity, its listeners and its parent view. The injected services live in constructor
 * properties and are shared by every adapter this factory instance creates, while each create call
 * returns a new adapter. The factory must be obtained through injection before create is called;
 * beyond that, no call order is required.
 */
package com.evtedor.livescores.presentation.ui.home

import android.app.Activity

import com.evtedor.android.adapter.home.SportFilterClickListener
import com.evtedor.android.adapter.home.SportFilterDelegateAdapter
import com.evtedor.android.keyboard.DefaultKeyboardManager
import com.evtedor.android.ui.ParentView
import com.evtedor.android.ui.PopupManager
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.ads.dfp.SharedAdContainer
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
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsDelegateAdsController
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingNewsListener
import com.evtedor.livescores.presentation.ui.home.delegate.SlidingTransferAgendaListener
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.MainPageSingleAdImpressionController
import com.evtedor.matches.converter.resources.MatchesListRowResources

import javax.inject.Inject

import perform.goal.content.news.capabilities.BrowserState

/**
 * The Inject constructor means the dependency graph must be able to provide every one of these
 * types. editorialNavigator is nullable, and both it and eventsAnalyticsLogger are declared var,
 * though nothing in this class reassigns them.
 */
class SonuclarMatchesListAdapterFactory @Inject constructor(
    private val sportFilterDelegateAdapter: SportFilterDelegateAdapter,
    private val popupManager: PopupManager,
    private val resources: MatchesListRowResources,
    private var editorialNavigator: EditorialNavigator<BrowserState>?,
    private var eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val sportFilterProvider: SportFilterProvider,
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val matchesHeaderStrategy: MatchesHeaderStrategy,
    private val tooltipIntroductoryPool: TooltipIntroductoryPool,
    private val adjustSender: AdjustSender,
    private val confadsController: SlidingNewsDelegateAdsController,
    private val mainPageSingleAdImpressionController: MainPageSingleAdImpressionController,
    private val sharedAdContainer: SharedAdContainer,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val localeHelper: LocaleHelper,
    private val dateFormatter: DateFormatter,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val volleyballCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper,
    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
    private val rugbyCompetitionFavoriteHelper: RugbyCompetitionFavoriteHelper,
    private val keyboardManager: DefaultKeyboardManager,
    private val tooltipHomeIntroductoryPool: TooltipHomeIntroductoryPool
) {
    // Takes the screen-scoped pieces that the injected graph does not hold. Each call produces an
    // independent adapter, so two calls for the same activity give two adapters that share the
    // same injected collaborators.
    fun create(
        activity: Activity,
        matchesListener: SonuclarMatchesListListener,
        sportFilterClickListener: SportFilterClickListener,
        parentView: ParentView,
        newsCloseListener: SlidingNewsListener,
        hasAdapterLiveScoresLabel: Boolean
        ,
        formula1RacingDayFavoriteManager: Formula1RacingDayFavoriteManager,
        slidingTransferAgendaListener: SlidingTransferAgendaListener,
        languageHelper: LanguageHelper,
        keyboardManager: DefaultKeyboardManager
    ): SonuclarMatchesListAdapter {
        // Arguments are passed by position, so their order must match the adapter constructor's
        // parameter list exactly; swapping two neighbours of the same type would still compile.
        // The keyboardManager passed here resolves to the create parameter, which shadows the
        // constructor property of the same name. editorialNavigator is forwarded with its current
        // value, which may be null.
        return SonuclarMatchesListAdapter(
            activity, sportFilterDelegateAdapter, matchesListener, sportFilterClickListener,
            popupManager, resources, parentView, editorialNavigator, newsCloseListener,
            eventsAnalyticsLogger, sportFilterProvider, dataManager, configHelper,
            matchesHeaderStrategy, tooltipIntroductoryPool, adjustSender, confadsController, mainPageSingleAdImpressionController,
            formula1RacingDayFavoriteManager, sharedAdContainer, geoRestrictedFeaturesManager,
            slidingTransferAgendaListener, languageHelper, localeHelper, dateFormatter,
            footballFavoriteManagerHelper, volleyballCompetitionFavoriteHandler,
            basketCompetitionFavoriteHandler, rugbyCompetitionFavoriteHelper, keyboardManager, tooltipHomeIntroductoryPool
        )
    }
}
