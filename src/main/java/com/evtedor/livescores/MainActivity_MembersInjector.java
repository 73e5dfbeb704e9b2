/*
 * Fills twenty-three injected fields of MainActivity from providers given to the constructor.
 * injectMembers visits the fields in a fixed order. For each field it either calls provider.get()
 * at once or wraps the provider with DoubleCheck.lazy, depending on whether the activity field is
 * a plain type or a Lazy. Eager objects therefore exist as soon as injection finishes. Lazy ones
 * are built only when the activity first calls get() on them. Each static inject method writes one
 * field and does nothing else.
 */
package com.evtedor.livescores;

import com.evtedor.android.keyboard.KeyboardManager;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider;
import com.evtedor.livescores.analytics.DaznIdAnalyticsLogger;
import com.evtedor.livescores.android.fragments.ActivityResultHandler;
import com.evtedor.livescores.consent.AppConsentManager;
import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.preferences.AppPreferencesHelper;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdLoader;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereMediaUploaderLifecycleWrapper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.socket.SocketService;
import com.evtedor.user.favourite.FavouriteAPI;
import com.evtedor.user.repository.UserRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected field; these final fields are set only in the constructor, so a
   * given injector always draws from the same providers.
   */
  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  private final Provider<OverlayInterstitialProvider> overlayInterstitialProviderProvider;

  private final Provider<ActivityResultHandler> activityResultHandlerProvider;

  /**
   * Livescores receives this type through Lazy, whereas MainActivity receives it eagerly as a
   * plain instance.
   */
  private final Provider<MatchesFetcher> matchesSocketFetcherProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<FavouriteAPI> favouriteApiProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<DaznIdAnalyticsLogger> daznIdAnalyticsLoggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AdvertisingIdLoader> advertisingIdLoaderProvider;

  private final Provider<AppConsentManager> consentManagerProvider;

  private final Provider<NetmeraManager> netmeraManagerProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<AtmosphereMediaUploaderLifecycleWrapper> mediaUploaderProvider;

  private final Provider<AppSharedAdContainer> appSharedAdContainerProvider;

  private final Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile rather than binding the wrong object to a field.
   */
  public MainActivity_MembersInjector(Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<OverlayInterstitialProvider> overlayInterstitialProviderProvider,
      Provider<ActivityResultHandler> activityResultHandlerProvider,
      Provider<MatchesFetcher> matchesSocketFetcherProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<FavouriteAPI> favouriteApiProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<DaznIdAnalyticsLogger> daznIdAnalyticsLoggerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AdvertisingIdLoader> advertisingIdLoaderProvider,
      Provider<AppConsentManager> consentManagerProvider,
      Provider<NetmeraManager> netmeraManagerProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<AtmosphereMediaUploaderLifecycleWrapper> mediaUploaderProvider,
      Provider<AppSharedAdContainer> appSharedAdContainerProvider,
      Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    this.overlayInterstitialProviderProvider = overlayInterstitialProviderProvider;
    this.activityResultHandlerProvider = activityResultHandlerProvider;
    this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.favouriteApiProvider = favouriteApiProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.daznIdAnalyticsLoggerProvider = daznIdAnalyticsLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.advertisingIdLoaderProvider = advertisingIdLoaderProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.netmeraManagerProvider = netmeraManagerProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.configHelperProvider = configHelperProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.appSharedAdContainerProvider = appSharedAdContainerProvider;
    this.analyticsLoggersMediatorProvider = analyticsLoggersMediatorProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Seven fields get DoubleCheck.lazy wrappers; these are the ones whose inject methods take a
   * Lazy parameter. The other sixteen providers are called immediately, so their objects are
   * obtained during this call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Eager get() calls run in listing order. If a provider throws, injection stops and every
    // field after it stays unset.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    // DoubleCheck.lazy does not call the provider here. The activity's first get() does, and later
    // get() calls return that cached object.
    injectFootballFavoriteManagerHelper(instance, DoubleCheck.lazy(footballFavoriteManagerHelperProvider));
    injectOverlayInterstitialProvider(instance, DoubleCheck.lazy(overlayInterstitialProviderProvider));
    injectActivityResultHandler(instance, DoubleCheck.lazy(activityResultHandlerProvider));
    // Eager, unlike the lazily wrapped fields just before and after it.
    injectMatchesSocketFetcher(instance, matchesSocketFetcherProvider.get());
    injectExceptionLogger(instance, DoubleCheck.lazy(exceptionLoggerProvider));
    injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
    injectFavouriteApi(instance, DoubleCheck.lazy(favouriteApiProvider));
    injectSocketService(instance, socketServiceProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectDaznIdAnalyticsLogger(instance, DoubleCheck.lazy(daznIdAnalyticsLoggerProvider));
    injectScheduler(instance, schedulerProvider.get());
    injectAdvertisingIdLoader(instance, advertisingIdLoaderProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectNetmeraManager(instance, DoubleCheck.lazy(netmeraManagerProvider));
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectMediaUploader(instance, mediaUploaderProvider.get());
    injectAppSharedAdContainer(instance, appSharedAdContainerProvider.get());
    injectAnalyticsLoggersMediator(instance, analyticsLoggersMediatorProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectFragmentFactory(MainActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Stores the Lazy itself; the helper object is only created on the activity's first get().
   */
  public static void injectFootballFavoriteManagerHelper(MainActivity instance,
      Lazy<FootballFavoriteManagerHelper> footballFavoriteManagerHelper) {
    instance.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
  }

  public static void injectOverlayInterstitialProvider(MainActivity instance,
      Lazy<OverlayInterstitialProvider> overlayInterstitialProvider) {
    instance.overlayInterstitialProvider = overlayInterstitialProvider;
  }

  public static void injectActivityResultHandler(MainActivity instance,
      Lazy<ActivityResultHandler> activityResultHandler) {
    instance.activityResultHandler = activityResultHandler;
  }

  /**
   * Takes a plain MatchesFetcher, unlike the Lazy parameter used for the same type in
   * Livescores_MembersInjector.
   */
  public static void injectMatchesSocketFetcher(MainActivity instance,
      MatchesFetcher matchesSocketFetcher) {
    instance.matchesSocketFetcher = matchesSocketFetcher;
  }

  public static void injectExceptionLogger(MainActivity instance,
      Lazy<ExceptionLogger> exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectGeoRestrictedFeaturesManager(MainActivity instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectFavouriteApi(MainActivity instance,
      Lazy<FavouriteAPI> favouriteApi) {
    instance.favouriteApi = favouriteApi;
  }

  /**
   * The provider has already run when this is called, so the activity receives a ready object
   * rather than a deferred one.
   */
  public static void injectSocketService(MainActivity instance, SocketService socketService) {
    instance.socketService = socketService;
  }

  public static void injectKeyboardManager(MainActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Keeps the Lazy wrapper; the logger is created only if and when the activity calls get().
   */
  public static void injectDaznIdAnalyticsLogger(MainActivity instance,
      Lazy<DaznIdAnalyticsLogger> daznIdAnalyticsLogger) {
    instance.daznIdAnalyticsLogger = daznIdAnalyticsLogger;
  }

  public static void injectScheduler(MainActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectAdvertisingIdLoader(MainActivity instance,
      AdvertisingIdLoader advertisingIdLoader) {
    instance.advertisingIdLoader = advertisingIdLoader;
  }

  /**
   * Writes the consentManager field, which is fed by consentManagerProvider.
   */
  public static void injectConsentManager(MainActivity instance, AppConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * The Lazy is stored as given; the manager object is created on its first get() in the activity.
   */
  public static void injectNetmeraManager(MainActivity instance,
      Lazy<NetmeraManager> netmeraManager) {
    instance.netmeraManager = netmeraManager;
  }

  public static void injectEventsAnalyticsLogger(MainActivity instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectLanguageHelper(MainActivity instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectConfigHelper(MainActivity instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * The field name mediaUploader differs from its type AtmosphereMediaUploaderLifecycleWrapper;
   * this value comes from mediaUploaderProvider.
   */
  public static void injectMediaUploader(MainActivity instance,
      AtmosphereMediaUploaderLifecycleWrapper mediaUploader) {
    instance.mediaUploader = mediaUploader;
  }

  public static void injectAppSharedAdContainer(MainActivity instance,
      AppSharedAdContainer appSharedAdContainer) {
    instance.appSharedAdContainer = appSharedAdContainer;
  }

  public static void injectAnalyticsLoggersMediator(MainActivity instance,
      AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }

  public static void injectAppPreferencesHelper(MainActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  /**
   * Last field in injectMembers' order. Adding a field needs a provider field, a constructor
   * parameter and assignment, a call in injectMembers, and a method like this one.
   */
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
