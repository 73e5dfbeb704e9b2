/*
 * Wires twenty-one dependencies into an existing MatchFragment: match fetching and merging, an
 * event bus, analytics loggers, pager and fragment factories, navigation, a socket service, shared
 * preferences and the favourite and language helpers. The constructor stores one Provider per
 * dependency. Unlike the competition injectors, injectMembers assigns every fragment field inline
 * instead of calling the static setters. The setters do the same assignments one field at a time
 * and touch no injector state, so adding or renaming a field means changing the field, the
 * constructor, injectMembers and the setter together.
 */
package com.evtedor.livescores.presentation.ui.football.match;

import android.content.SharedPreferences;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.CustomToolbarBettingManager;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.di.match.HeatMapCacheImageCacheManager;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchTime;
import com.evtedor.livescores.domain.factory.football.match.MatchMerger;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.atmosphere.adapter.MatchAtmosphereListAnalyticsManager;
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory;
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.socket.SocketService;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<MatchesFetcher> matchesSocketFetcherProvider;

  private final Provider<MatchMerger<MatchContent>> mergerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MatchFragmentsProvider> matchFragmentsProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<PagerAdapterFactory> pagerAdapterFactoryProvider;

  /**
   * The converter turns a MatchTime into a String. Its generic type is part of what the caller
   * must supply, so a Converter with other type arguments cannot be passed.
   */
  private final Provider<Converter<MatchTime, String>> matchTimeConverterProvider;

  /**
   * The field name drops the usual Provider suffix, but it still holds a
   * Provider<AppConfigProvider>. appConfigProvider.get() therefore yields an AppConfigProvider
   * instance, not a Provider.
   */
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<ViewTypeDisplay> viewTypeDisplayProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<MatchAtmosphereListAnalyticsManager>
      matchAtmosphereListAnalyticsManagerProvider;

  private final Provider<CustomToolbarBettingManager> toolbarBettingManagerProvider;

  private final Provider<AnalyticsLoggersMediator> mediatorProvider;

  private final Provider<HeatMapCacheImageCacheManager> heatMapCacheImageCacheManagerProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  /**
   * All twenty-one providers are positional, and several share nothing but generic wrappers.
   * Callers must keep this exact order. No argument is null-checked, so a null provider surfaces
   * only as a NullPointerException during injectMembers.
   */
  public MatchFragment_MembersInjector(
      Provider<MatchesFetcher> matchesSocketFetcherProvider,
      Provider<MatchMerger<MatchContent>> mergerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<MatchFragmentsProvider> matchFragmentsProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<PagerAdapterFactory> pagerAdapterFactoryProvider,
      Provider<Converter<MatchTime, String>> matchTimeConverterProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<ViewTypeDisplay> viewTypeDisplayProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<MatchAtmosphereListAnalyticsManager> matchAtmosphereListAnalyticsManagerProvider,
      Provider<CustomToolbarBettingManager> toolbarBettingManagerProvider,
      Provider<AnalyticsLoggersMediator> mediatorProvider,
      Provider<HeatMapCacheImageCacheManager> heatMapCacheImageCacheManagerProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    this.mergerProvider = mergerProvider;
    this.rxBusProvider = rxBusProvider;
    this.matchFragmentsProvider = matchFragmentsProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.pagerAdapterFactoryProvider = pagerAdapterFactoryProvider;
    this.matchTimeConverterProvider = matchTimeConverterProvider;
    this.appConfigProvider = appConfigProvider;
    this.viewTypeDisplayProvider = viewTypeDisplayProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.matchAtmosphereListAnalyticsManagerProvider = matchAtmosphereListAnalyticsManagerProvider;
    this.toolbarBettingManagerProvider = toolbarBettingManagerProvider;
    this.mediatorProvider = mediatorProvider;
    this.heatMapCacheImageCacheManagerProvider = heatMapCacheImageCacheManagerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
  }

  /**
   * Assignments run in constructor order, from the fetcher to the football favourite helper. Each
   * get() runs just before its field is set. If any provider throws, earlier fields stay assigned
   * and later ones keep their old values. These lines duplicate the static setters below, so a
   * change to one assignment has to be mirrored there.
   */
  @Override
  public void injectMembers(MatchFragment instance) {
    // The fragment field is named matchesSocketFetcher, while its type is the plain
    // MatchesFetcher. The name alone does not narrow which fetcher is passed in.
    instance.matchesSocketFetcher = matchesSocketFetcherProvider.get();
    instance.merger = mergerProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.matchFragmentsProvider = matchFragmentsProvider.get();
    instance.eventsAnalyticsLogger = eventsAnalyticsLoggerProvider.get();
    instance.pagerAdapterFactory = pagerAdapterFactoryProvider.get();
    instance.matchTimeConverter = matchTimeConverterProvider.get();
    instance.appConfigProvider = appConfigProvider.get();
    instance.viewTypeDisplay = viewTypeDisplayProvider.get();
    instance.performanceAnalyticsLogger = performanceAnalyticsLoggerProvider.get();
    instance.adjustSender = adjustSenderProvider.get();
    instance.matchAtmosphereListAnalyticsManager = matchAtmosphereListAnalyticsManagerProvider.get();
    instance.toolbarBettingManager = toolbarBettingManagerProvider.get();
    instance.mediator = mediatorProvider.get();
    instance.heatMapCacheImageCacheManager = heatMapCacheImageCacheManagerProvider.get();
    instance.fragmentFactory = fragmentFactoryProvider.get();
    instance.fragmentNavigator = fragmentNavigatorProvider.get();
    instance.languageHelper = languageHelperProvider.get();
    instance.socketService = socketServiceProvider.get();
    // SharedPreferences comes from the Android platform. It is injected like any other provider
    // value, so which preferences file the fragment sees depends entirely on the binding behind
    // this provider.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelperProvider.get();
  }

  /**
   * These static setters are not used by injectMembers above. Each writes one fragment field and
   * can be called on its own, for example to swap a single dependency.
   */
  public static void injectMatchesSocketFetcher(
      MatchFragment instance, MatchesFetcher matchesSocketFetcher) {
    instance.matchesSocketFetcher = matchesSocketFetcher;
  }

  public static void injectMerger(
      MatchFragment instance, MatchMerger<MatchContent> merger) {
    instance.merger = merger;
  }

  public static void injectRxBus(MatchFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectMatchFragmentsProvider(
      MatchFragment instance, MatchFragmentsProvider matchFragmentsProvider) {
    instance.matchFragmentsProvider = matchFragmentsProvider;
  }

  public static void injectEventsAnalyticsLogger(
      MatchFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectPagerAdapterFactory(
      MatchFragment instance, PagerAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  public static void injectMatchTimeConverter(
      MatchFragment instance, Converter<MatchTime, String> matchTimeConverter) {
    instance.matchTimeConverter = matchTimeConverter;
  }

  public static void injectAppConfigProvider(
      MatchFragment instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectViewTypeDisplay(
      MatchFragment instance, ViewTypeDisplay viewTypeDisplay) {
    instance.viewTypeDisplay = viewTypeDisplay;
  }

  /**
   * The qualifier sits on the setter, not on performanceAnalyticsLoggerProvider, which carries no
   * annotation. Whoever builds this injector must pass the provider for the "MAIN"
   * PerformanceAnalyticsLogger binding, or the fragment gets a different logger with no error.
   */
  @Named("MAIN")
  public static void injectPerformanceAnalyticsLogger(
      MatchFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectAdjustSender(
      MatchFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectMatchAtmosphereListAnalyticsManager(
      MatchFragment instance,
      MatchAtmosphereListAnalyticsManager matchAtmosphereListAnalyticsManager) {
    instance.matchAtmosphereListAnalyticsManager = matchAtmosphereListAnalyticsManager;
  }

  public static void injectToolbarBettingManager(
      MatchFragment instance, CustomToolbarBettingManager toolbarBettingManager) {
    instance.toolbarBettingManager = toolbarBettingManager;
  }

  public static void injectMediator(
      MatchFragment instance, AnalyticsLoggersMediator mediator) {
    instance.mediator = mediator;
  }

  /**
   * The heat map cache manager type lives in the match DI package. The injector only hands the
   * object over and does not configure the cache.
   */
  public static void injectHeatMapCacheImageCacheManager(
      MatchFragment instance,
      HeatMapCacheImageCacheManager heatMapCacheImageCacheManager) {
    instance.heatMapCacheImageCacheManager = heatMapCacheImageCacheManager;
  }

  public static void injectFragmentFactory(
      MatchFragment instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(
      MatchFragment instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectLanguageHelper(
      MatchFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectSocketService(
      MatchFragment instance, SocketService socketService) {
    instance.socketService = socketService;
  }

  /**
   * Replaces the fragment's preferences reference directly. Calling it after the fragment has
   * begun reading preferences changes only what later reads see.
   */
  public static void injectSharedPreferences(
      MatchFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * The parameter type is FootballFavoriteManagerHelper, the same type the tables fragment
   * receives. Here the field is named footballFavoriteManagerHelper rather than
   * favoriteManagerHelper.
   */
  public static void injectFootballFavoriteManagerHelper(
      MatchFragment instance,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }
}
