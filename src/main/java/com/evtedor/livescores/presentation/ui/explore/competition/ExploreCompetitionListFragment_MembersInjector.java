/*
 * Dagger members injector that fills the four `@Inject` fields of `ExploreCompetitionListFragment`
 * from providers. `injectMembers` takes one value from each provider through `get()` and assigns
 * it with the matching static helper. Those helpers can also be called one by one. Because they
 * write the fragment's package-private fields directly, the class sits in the fragment's package.
 */
package com.evtedor.livescores.presentation.ui.explore.competition;

import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.explore.ExploreAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreCompetitionListFragment_MembersInjector implements MembersInjector<ExploreCompetitionListFragment> {
  private final Provider<ExploreAnalyticsLogger> exploreAnalyticsLoggerProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Providers are stored unresolved, so each `injectMembers` call asks them again, and their
   * scoping decides whether the same instances come back.
   */
  public ExploreCompetitionListFragment_MembersInjector(
      Provider<ExploreAnalyticsLogger> exploreAnalyticsLoggerProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.exploreAnalyticsLoggerProvider = exploreAnalyticsLoggerProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(ExploreCompetitionListFragment instance) {
    // Fields are filled in this order: explore logger, events logger, Adjust sender, then language
    // helper.
    injectExploreAnalyticsLogger(instance, exploreAnalyticsLoggerProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Each helper assigns the given value to the field as is, without a null check.
   */
  public static void injectEventsAnalyticsLogger(ExploreCompetitionListFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectExploreAnalyticsLogger(ExploreCompetitionListFragment instance,
      ExploreAnalyticsLogger exploreAnalyticsLogger) {
    instance.exploreAnalyticsLogger = exploreAnalyticsLogger;
  }

  public static void injectAdjustSender(ExploreCompetitionListFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectLanguageHelper(ExploreCompetitionListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
