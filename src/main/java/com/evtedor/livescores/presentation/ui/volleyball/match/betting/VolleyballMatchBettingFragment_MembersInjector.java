/*
 * Fills the six injected fields of a VolleyballMatchBettingFragment from six Providers captured at
 * construction. injectMembers pulls one value from each provider by calling get() and passes it to
 * the matching static setter. The order is fixed: navigator, events logger, match logger, adapter
 * factory, Adjust sender, then converter. get() runs on every injectMembers call, so whether two
 * fragments share an object depends only on how each provider is bound. The static setters can
 * also be called on their own to set a single field.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.betting;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator;
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedAdapterFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VolleyballMatchBettingFragment_MembersInjector implements MembersInjector<VolleyballMatchBettingFragment> {
  private final Provider<BettingPartnerNavigator> navigatorProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

  private final Provider<MatchBettingMedAdapterFactory> matchBettingMedAdapterFactoryProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  /**
   * The generic types of this converter, VolleyballMatchContent in and the analytics-package
   * MatchPageContent out, must match the fragment's matchContentConverter field exactly.
   */
  private final Provider<Converter<VolleyballMatchContent, MatchPageContent>> matchContentConverterProvider;

  /**
   * Providers are stored without null checks, so a null one only fails with a NullPointerException
   * when injectMembers reaches its get() call.
   */
  public VolleyballMatchBettingFragment_MembersInjector(
      Provider<BettingPartnerNavigator> navigatorProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<MatchBettingMedAdapterFactory> matchBettingMedAdapterFactoryProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<Converter<VolleyballMatchContent, MatchPageContent>> matchContentConverterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.matchBettingMedAdapterFactoryProvider = matchBettingMedAdapterFactoryProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
  }

  @Override
  public void injectMembers(VolleyballMatchBettingFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMatchBettingMedAdapterFactory(instance, matchBettingMedAdapterFactoryProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
  }

  public static void injectMatchContentConverter(VolleyballMatchBettingFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    // Like every setter here, this only assigns the package-visible field and can be called
    // outside injectMembers to replace one dependency.
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMatchBettingMedAdapterFactory(VolleyballMatchBettingFragment instance,
      MatchBettingMedAdapterFactory matchBettingMedAdapterFactory) {
    instance.matchBettingMedAdapterFactory = matchBettingMedAdapterFactory;
  }

  public static void injectMatchAnalyticsLogger(VolleyballMatchBettingFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectNavigator(VolleyballMatchBettingFragment instance,
      BettingPartnerNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAdjustSender(VolleyballMatchBettingFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectEventsAnalyticsLogger(VolleyballMatchBettingFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }
}
