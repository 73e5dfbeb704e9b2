/*
 * Fills eight injected fields of a VolleyballTeamFragment from matching providers. injectMembers
 * fetches one value from each provider in a fixed order and passes it to a static helper that
 * assigns the field directly. The helpers are public and static, so a single field can also be set
 * by hand, for example in tests. Each assignment needs the target field to be visible from this
 * package, so making one private breaks these helpers.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team;

import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class VolleyballTeamFragment_MembersInjector
    implements MembersInjector<VolleyballTeamFragment> {

  /**
   * Each provider is stored as passed and only read when injectMembers runs.
   */
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  /**
   * Supplies the navigator the fragment uses to move between screens.
   */
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * The argument order fixes which provider fills which field, so callers must pass them in
   * exactly this order.
   */
  public VolleyballTeamFragment_MembersInjector(
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<VolleyballFavoriteManagerHelper> volleyballFavoriteManagerHelperProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.titleCaseHeaderProvider = titleCaseHeaderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.volleyballFavoriteManagerHelperProvider = volleyballFavoriteManagerHelperProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(VolleyballTeamFragment instance) {
    // Every call fetches fresh values from all eight providers, in this order. Whether two
    // fragments share an instance depends on each provider's binding.
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectTitleCaseHeaderProvider(instance, titleCaseHeaderProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectVolleyballFavoriteManagerHelper(instance, volleyballFavoriteManagerHelperProvider.get());
    injectPerformanceAnalyticsLogger(instance, performanceAnalyticsLoggerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectEventsAnalyticsLogger(VolleyballTeamFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectTitleCaseHeaderProvider(VolleyballTeamFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  /**
   * Overwrites any earlier value, so calling a helper again replaces the field.
   */
  public static void injectAdjustSender(VolleyballTeamFragment instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectVolleyballFavoriteManagerHelper(VolleyballTeamFragment instance,
      VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper) {
    instance.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
  }

  /**
   * The DETAIL qualifier marks which PerformanceAnalyticsLogger binding fills this field; the
   * matching provider must come from a binding with the same name.
   */
  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(VolleyballTeamFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  /**
   * Gives the fragment the factory it uses to create child screens.
   */
  public static void injectFragmentFactory(VolleyballTeamFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectFragmentNavigator(VolleyballTeamFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  /**
   * Sets the language helper; like the other helpers, it does no null check and assigns whatever
   * it is given.
   */
  public static void injectLanguageHelper(VolleyballTeamFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
