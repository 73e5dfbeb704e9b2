/*
 * Sets each dependency of a MatchesListFragment by assigning a field directly, with one static
 * method per field, so the fragment's fields must be visible from this package. Every method takes
 * the fragment and one value and stores that value unchanged. No method checks for null or reads
 * another field, so the methods do not depend on each other and can run in any order. Eight of the
 * thirty-nine methods store a dagger.Lazy wrapper instead of the object, which defers building
 * that dependency until the fragment first calls get() and then returns the same instance on later
 * calls. Calling a method twice overwrites the earlier value.
 */
package com.evtedor.livescores.presentation.ui.home;

import android.content.SharedPreferences;

import com.evtedor.android.keyboard.DefaultKeyboardManager;
import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.navigator.UrlNavigator;
import com.evtedor.livescores.navigator.article.ArticlePageNavigator;
import com.evtedor.livescores.navigator.betting.BettingNavigator;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeManager;
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.socket.SocketService;
import com.evtedor.livescores.utils.DateManager;
import com.evtedor.livescores.utils.MainPageSingleAdImpressionController;
import com.evtedor.match.model.MatchesListSelector;
import com.evtedor.user.repository.UserRepository;

import dagger.Lazy;
import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Named;

/**
 * Holds no state of its own; every effect lands on the fragment instance passed in.
 */
public final class MatchesListFragment_MembersInjector {
  /**
   * The fetcher is stored as a ready object, unlike the sport favourite helpers below, which
   * arrive wrapped in Lazy.
   */
  public static void injectMatchesFetcher(
      MatchesListFragment instance, MatchesFetcher matchesFetcher) {
    instance.matchesFetcher = matchesFetcher;
  }

  /**
   * Only the bus reference is kept; no subscription to it is made here.
   */
  public static void injectRxBus(MatchesListFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * The Lazy is stored without being unwrapped, so the football helper is created only when the
   * fragment calls get() on this field.
   */
  public static void injectFootballFavoriteManagerHelper(
      MatchesListFragment instance,
      Lazy<FootballFavoriteManagerHelper> footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  public static void injectVolleyCompetitionFavoriteHandler(
      MatchesListFragment instance,
      Lazy<VolleyballFavoriteManagerHelper> volleyCompetitionFavoriteHandler) {
    instance.volleyCompetitionFavoriteHandler = volleyCompetitionFavoriteHandler;
  }

  /**
   * Stored as Lazy as well, so no basketball handler exists until the first get() on the field.
   */
  public static void injectBasketCompetitionFavoriteHandler(
      MatchesListFragment instance,
      Lazy<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandler) {
    instance.basketCompetitionFavoriteHandler = basketCompetitionFavoriteHandler;
  }

  /**
   * Like the other competition helpers, the rugby helper stays unbuilt until get() is called on
   * the stored Lazy.
   */
  public static void injectRugbyCompetitionFavoriteHelper(
      MatchesListFragment instance,
      Lazy<RugbyCompetitionFavoriteHelper> rugbyCompetitionFavoriteHelper) {
    instance.rugbyCompetitionFavoriteHelper = rugbyCompetitionFavoriteHelper;
  }

  /**
   * ApplicationManager is deferred through Lazy too; building it waits for the fragment's first
   * get().
   */
  public static void injectApplicationManager(
      MatchesListFragment instance, Lazy<ApplicationManager> applicationManager) {
    instance.applicationManager = applicationManager;
  }

  /**
   * This Lazy logger goes into eventsAnalyticsLogger, which is a different field from
   * eventAnalyticsLogger, set by injectEventAnalyticsLogger with an unwrapped logger.
   */
  public static void injectEventsAnalyticsLogger(
      MatchesListFragment instance, Lazy<EventsAnalyticsLogger> eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  /**
   * Passed directly, so the match logger already exists when this method runs.
   */
  public static void injectMatchAnalyticsLogger(
      MatchesListFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectAppConfigProvider(
      MatchesListFragment instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectSportFilterProvider(
      MatchesListFragment instance, Lazy<SportFilterProvider> sportFilterProvider) {
    instance.sportFilterProvider = sportFilterProvider;
  }

  /**
   * The socket service is wrapped in Lazy, so setting this field does not by itself create the
   * service.
   */
  public static void injectSocketService(
      MatchesListFragment instance, Lazy<SocketService> socketService) {
    instance.socketService = socketService;
  }

  /**
   * Only the Observable reference is kept; nothing subscribes here, so no MatchesListSelector
   * values are received until some code subscribes to the field.
   */
  public static void injectSelectorObservable(
      MatchesListFragment instance, Observable<MatchesListSelector> selectorObservable) {
    instance.selectorObservable = selectorObservable;
  }

  public static void injectScheduler(MatchesListFragment instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * The fragment gets two adapter factories, this one and the SonuclarMatchesListAdapterFactory
   * from injectSonuclarAdapterFactory, each in its own field; setting one leaves the other
   * untouched.
   */
  public static void injectAdapterFactory(
      MatchesListFragment instance, MatchesListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDateManager(MatchesListFragment instance, DateManager dateManager) {
    instance.dateManager = dateManager;
  }

  public static void injectGeoRestrictedFeaturesManager(
      MatchesListFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectTooltipHomeManager(
      MatchesListFragment instance, TooltipHomeManager tooltipHomeManager) {
    instance.tooltipHomeManager = tooltipHomeManager;
  }

  public static void injectTooltipIntroductoryPool(
      MatchesListFragment instance, TooltipIntroductoryPool tooltipIntroductoryPool) {
    instance.tooltipIntroductoryPool = tooltipIntroductoryPool;
  }

  @Named("MAIN")
  public static void injectPerformanceAnalyticsLogger(
      MatchesListFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectAnalyticsLoggersMediator(
      MatchesListFragment instance, AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }

  public static void injectAdjustSender(MatchesListFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectBettingHelper(MatchesListFragment instance, BettingHelper bettingHelper) {
    instance.bettingHelper = bettingHelper;
  }

  public static void injectBettingNavigator(
      MatchesListFragment instance, BettingNavigator bettingNavigator) {
    instance.bettingNavigator = bettingNavigator;
  }

  public static void injectLanguageHelper(MatchesListFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Unlike the football, volleyball, basketball and rugby favourite helpers, the Formula 1 manager
   * is passed directly, not through Lazy.
   */
  public static void injectFormula1RacingDayFavoriteManager(
      MatchesListFragment instance,
      Formula1RacingDayFavoriteManager formula1RacingDayFavoriteManager) {
    instance.formula1RacingDayFavoriteManager = formula1RacingDayFavoriteManager;
  }

  public static void injectAdvertisingIdHelper(
      MatchesListFragment instance, AdvertisingIdHelper advertisingIdHelper) {
    instance.advertisingIdHelper = advertisingIdHelper;
  }

  public static void injectFragmentNavigator(
      MatchesListFragment instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectFragmentFactory(
      MatchesListFragment instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectSonuclarAdapterFactory(
      MatchesListFragment instance, SonuclarMatchesListAdapterFactory sonuclarAdapterFactory) {
    instance.sonuclarAdapterFactory = sonuclarAdapterFactory;
  }

  public static void injectAppVariants(MatchesListFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectOverlayInterstitialProvider(
      MatchesListFragment instance,
      OverlayInterstitialProvider overlayInterstitialProvider) {
    instance.overlayInterstitialProvider = overlayInterstitialProvider;
  }

  public static void injectMainPageSingleAdImpressionController(
      MatchesListFragment instance,
      MainPageSingleAdImpressionController mainPageSingleAdImpressionController) {
    instance.mainPageSingleAdImpressionController = mainPageSingleAdImpressionController;
  }

  public static void injectUrlNavigator(MatchesListFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }

  public static void injectArticlePageNavigator(
      MatchesListFragment instance, ArticlePageNavigator articlePageNavigator) {
    instance.articlePageNavigator = articlePageNavigator;
  }

  /**
   * Same EventsAnalyticsLogger type as injectEventsAnalyticsLogger, but without Lazy and into the
   * singular-named field, so the two fields can hold separate references.
   */
  public static void injectEventAnalyticsLogger(
      MatchesListFragment instance, EventsAnalyticsLogger eventAnalyticsLogger) {
    instance.eventAnalyticsLogger = eventAnalyticsLogger;
  }

  public static void injectUserRepository(
      MatchesListFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Keeps the given SharedPreferences handle; any reads or writes through it happen in the
   * fragment, not here.
   */
  public static void injectSharedPreferences(
      MatchesListFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * The parameter is the concrete DefaultKeyboardManager type, so only that class or a subclass
   * can be passed.
   */
  public static void injectKeyboardManager(
      MatchesListFragment instance, DefaultKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
