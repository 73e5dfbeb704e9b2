/*
 * Sets the dependency fields of a TeamFragment from ten javax.inject Providers. The constructor,
 * or the static create, only stores one Provider per dependency and resolves nothing. Each
 * injectMembers call then calls get() on every Provider in a fixed order and passes each value to
 * a matching static setter, which writes the fragment field directly. The static setters can also
 * be called alone to set one field without touching the others. Because get() is called on every
 * injection, whether two fragments share an instance depends on the scope behind each Provider,
 * not on this class.
 */
package com.evtedor.livescores.presentation.ui.football.team;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the framework can fill the fields of a TeamFragment that
 * already exists rather than building one through its constructor.
 */
public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  /**
   * This FragmentFactory is the generic one from the shared package, parameterised by PaperTeamDto
   * and supplied as a whole list. The field at the fragmentFactoryProvider line holds a different
   * FragmentFactory class.
   */
  private final Provider<List<FragmentFactory<PaperTeamDto>>> fragmentFactoriesProvider;
  private final Provider<PagerAdapterFactory> pagerAdapterFactoryProvider;
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
  /**
   * The type argument is TitleCaseHeaderProvider, so get() on this Provider returns the header
   * provider itself.
   */
  private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider;
  private final Provider<AdjustSender> adjustSenderProvider;
  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
  private final Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider;
  /**
   * Written fully qualified because the simple name FragmentFactory already refers to the imported
   * shared-package class.
   */
  private final Provider<com.evtedor.livescores.presentation.ui.FragmentFactory> fragmentFactoryProvider;
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Only stores the Providers. Each Provider has a distinct type argument, so passing them in the
   * wrong order fails to compile instead of mixing up fields.
   */
  public TeamFragment_MembersInjector(
      Provider<List<FragmentFactory<PaperTeamDto>>> fragmentFactoriesProvider,
      Provider<PagerAdapterFactory> pagerAdapterFactoryProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
      Provider<com.evtedor.livescores.presentation.ui.FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.fragmentFactoriesProvider = fragmentFactoriesProvider;
    this.pagerAdapterFactoryProvider = pagerAdapterFactoryProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.titleCaseHeaderProvider = titleCaseHeaderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.analyticsLoggersMediatorProvider = analyticsLoggersMediatorProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the instance typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<TeamFragment> create(
      Provider<List<FragmentFactory<PaperTeamDto>>> fragmentFactoriesProvider,
      Provider<PagerAdapterFactory> pagerAdapterFactoryProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
      Provider<com.evtedor.livescores.presentation.ui.FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new TeamFragment_MembersInjector(fragmentFactoriesProvider, pagerAdapterFactoryProvider,
        eventsAnalyticsLoggerProvider, titleCaseHeaderProvider, adjustSenderProvider,
        geoRestrictedFeaturesManagerProvider, analyticsLoggersMediatorProvider, fragmentFactoryProvider,
        fragmentNavigatorProvider, languageHelperProvider);
  }

  /**
   * Each field is resolved and assigned in turn. If a Provider's get() throws, the exception
   * leaves this method and the fields after it in this list stay unset.
   */
  @Override
  public void injectMembers(TeamFragment instance) {
    injectFragmentFactories(instance, fragmentFactoriesProvider.get());
    injectPagerAdapterFactory(instance, pagerAdapterFactoryProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectTitleCaseHeaderProvider(instance, titleCaseHeaderProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
    injectAnalyticsLoggersMediator(instance, analyticsLoggersMediatorProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null argument overwrites the field with null.
   * The same holds for every setter below.
   */
  public static void injectFragmentFactories(
      TeamFragment instance, List<FragmentFactory<PaperTeamDto>> fragmentFactories) {
    instance.fragmentFactories = fragmentFactories;
  }

  public static void injectPagerAdapterFactory(
      TeamFragment instance, PagerAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  public static void injectEventsAnalyticsLogger(
      TeamFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectTitleCaseHeaderProvider(
      TeamFragment instance, TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  public static void injectAdjustSender(TeamFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectGeoRestrictedFeaturesManager(
      TeamFragment instance, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectAnalyticsLoggersMediator(
      TeamFragment instance, AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }

  /**
   * Takes the ui-package FragmentFactory, not the shared generic one used by
   * injectFragmentFactories.
   */
  public static void injectFragmentFactory(TeamFragment instance,
      com.evtedor.livescores.presentation.ui.FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(TeamFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  /**
   * The last setter in injectMembers' order, so it runs only after all nine earlier Providers have
   * returned.
   */
  public static void injectLanguageHelper(TeamFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
