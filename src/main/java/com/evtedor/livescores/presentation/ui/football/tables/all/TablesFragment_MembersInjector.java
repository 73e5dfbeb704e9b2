/*
 * Fills the @Inject fields of a TablesFragment from the sources passed in at construction.
 * injectMembers takes one instance from each Provider and hands it to a static setter, which
 * writes the fragment's package-private field directly; this is why the class shares the
 * fragment's package. The analytics logger is the exception: its Lazy is stored as is, so no
 * logger is obtained until the fragment calls get(). create is a static factory that builds the
 * injector from the same nine arguments in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.framework.analytics.tables.TablesAnalyticsLogger;
import com.evtedor.livescores.navigation.tables.TablesSelector;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;

import dagger.Lazy;
import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Each field holds the source for one injected member. All are final and set once in the
 * constructor.
 */
@SuppressWarnings("checkstyle:RedundantModifier")
public final class TablesFragment_MembersInjector implements MembersInjector<TablesFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Observable<TablesSelector>> selectorObservableProvider;

  /**
   * Typed as Lazy rather than Provider, whatever its name says, and it is handed on without
   * calling get().
   */
  private final Lazy<TablesAnalyticsLogger> tablesAnalyticsLoggerProvider;

  private final Provider<BackBehaviourProvider> backBehaviourProvider;

  private final Provider<SportFilterProvider> sportFilterProvider;

  /**
   * Stores the nine sources without resolving any of them. Nothing is fetched until injectMembers
   * runs.
   */
  public TablesFragment_MembersInjector(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Observable<TablesSelector>> selectorObservableProvider,
      Lazy<TablesAnalyticsLogger> tablesAnalyticsLoggerProvider,
      Provider<BackBehaviourProvider> backBehaviourProvider,
      Provider<SportFilterProvider> sportFilterProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.selectorObservableProvider = selectorObservableProvider;
    this.tablesAnalyticsLoggerProvider = tablesAnalyticsLoggerProvider;
    this.backBehaviourProvider = backBehaviourProvider;
    this.sportFilterProvider = sportFilterProvider;
  }

  /**
   * Each call resolves every Provider with get() and writes the result into the fragment, so the
   * fragment holds objects, not providers. Only the Lazy logger stays unresolved.
   */
  @Override
  public void injectMembers(TablesFragment instance) {
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectSelectorObservable(instance, selectorObservableProvider.get());
    // The Lazy itself is passed, matching the fragment's Lazy-typed field.
    injectTablesAnalyticsLogger(instance, tablesAnalyticsLoggerProvider);
    injectBackBehaviourProvider(instance, backBehaviourProvider.get());
    injectSportFilterProvider(instance, sportFilterProvider.get());
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<TablesFragment> create(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Observable<TablesSelector>> selectorObservableProvider,
      Lazy<TablesAnalyticsLogger> tablesAnalyticsLoggerProvider,
      Provider<BackBehaviourProvider> backBehaviourProvider,
      Provider<SportFilterProvider> sportFilterProvider) {
    return new TablesFragment_MembersInjector(languageHelperProvider, fragmentFactoryProvider, fragmentNavigatorProvider, geoRestrictedFeaturesManagerProvider, schedulerProvider, selectorObservableProvider, tablesAnalyticsLoggerProvider, backBehaviourProvider, sportFilterProvider);
  }

  /**
   * Each static setter assigns one field directly, which is possible only because the fields are
   * package-private and this class is in the same package. A setter can also be called on its own
   * to set a single member.
   */
  public static void injectSportFilterProvider(TablesFragment instance,
      SportFilterProvider sportFilterProvider) {
    instance.sportFilterProvider = sportFilterProvider;
  }

  public static void injectBackBehaviourProvider(TablesFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectTablesAnalyticsLogger(TablesFragment instance,
      Lazy<TablesAnalyticsLogger> tablesAnalyticsLogger) {
    instance.tablesAnalyticsLogger = tablesAnalyticsLogger;
  }

  public static void injectSelectorObservable(TablesFragment instance,
      Observable<TablesSelector> selectorObservable) {
    instance.selectorObservable = selectorObservable;
  }

  public static void injectScheduler(TablesFragment instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectGeoRestrictedFeaturesManager(TablesFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectFragmentNavigator(TablesFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectFragmentFactory(TablesFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectLanguageHelper(TablesFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
