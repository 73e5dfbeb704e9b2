/*
 * Fills the injectable fields of a BasketTeamFragment. The constructor keeps eight providers.
 * injectMembers asks each provider for a value and hands it to a static setter that assigns the
 * matching field on the instance. The create factory and the static setters can also be called on
 * their own, so one field can be wired without the whole set. Nothing here checks the values, so
 * whatever a provider returns, null included, ends up in the field.
 */
package com.evtedor.livescores.presentation.ui.basketball.team;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The setters write the fragment's fields directly, so those fields must stay reachable from this
 * package and cannot be made private.
 */
public final class BasketTeamFragment_MembersInjector
    implements MembersInjector<BasketTeamFragment> {
  /**
   * Calls get() on every provider at injection time, so whether the fragment shares an instance
   * with other objects depends on how each provider is scoped. Each setter only assigns one field,
   * so the order of the eight calls has no effect. Adding an injected field to the fragment needs
   * a provider field, a constructor parameter, a setter and a line in this method.
   */
  @Override
  public void injectMembers(BasketTeamFragment instance) {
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
   * Providers are held instead of values, so each injectMembers call, one per fragment instance,
   * fetches its own values.
   */
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * The eight parameter types are all distinct, so passing arguments in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public BasketTeamFragment_MembersInjector(
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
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
   * Only forwards to the constructor and returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BasketTeamFragment> create(
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new BasketTeamFragment_MembersInjector(eventsAnalyticsLoggerProvider, titleCaseHeaderProvider, adjustSenderProvider, geoRestrictedFeaturesManagerProvider, analyticsLoggersMediatorProvider, fragmentFactoryProvider, fragmentNavigatorProvider, languageHelperProvider);
  }

  /**
   * The annotation names, in full, the field this setter writes. Renaming that field means
   * changing both the string and the assignment below.
   */
  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.eventsAnalyticsLogger")
  public static void injectEventsAnalyticsLogger(BasketTeamFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.titleCaseHeaderProvider")
  public static void injectTitleCaseHeaderProvider(BasketTeamFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  /**
   * Like the other setters, this is a plain assignment, so calling it twice keeps the last value.
   */
  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.adjustSender")
  public static void injectAdjustSender(BasketTeamFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.geoRestrictedFeaturesManager")
  public static void injectGeoRestrictedFeaturesManager(BasketTeamFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.analyticsLoggersMediator")
  public static void injectAnalyticsLoggersMediator(BasketTeamFragment instance,
      AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.fragmentFactory")
  public static void injectFragmentFactory(BasketTeamFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.fragmentNavigator")
  public static void injectFragmentNavigator(BasketTeamFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  @InjectedFieldSignature("com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment.languageHelper")
  public static void injectLanguageHelper(BasketTeamFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
