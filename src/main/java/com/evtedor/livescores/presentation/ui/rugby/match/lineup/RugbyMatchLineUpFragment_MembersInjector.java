/*
 * Sets six dependencies onto a RugbyMatchLineUpFragment as Dagger's members injector: a tooltip
 * helper, a match analytics logger, a RugbyMatchContent-to-MatchPageContent converter, an Adjust
 * sender, a locale helper and an events analytics logger. The constructor stores one Provider for
 * each. injectMembers takes a value from every provider on each call and gives it to the static
 * helper that assigns the fragment field of the same name.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RugbyMatchLineUpFragment_MembersInjector implements MembersInjector<RugbyMatchLineUpFragment> {
   private final Provider<TooltipHelper> tooltipHelperProvider;

   private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

   private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;

   private final Provider<AdjustSender> adjustSenderProvider;

   private final Provider<LocaleHelper> localeHelperProvider;

   private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

   /**
    * Providers are stored as given, with no null checks; a null provider surfaces only when
    * injectMembers calls get() on it.
    */
   public RugbyMatchLineUpFragment_MembersInjector(Provider<TooltipHelper> tooltipHelperProvider,
         Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider, Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
         Provider<AdjustSender> adjustSenderProvider, Provider<LocaleHelper> localeHelperProvider,
         Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider) {
      this.tooltipHelperProvider = tooltipHelperProvider;
      this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
      this.matchContentConverterProvider = matchContentConverterProvider;
      this.adjustSenderProvider = adjustSenderProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
   }

   /**
    * Assignment follows the order below, tooltip helper first and events logger last; if one get()
    * throws, the fields already assigned stay set on the fragment and the rest keep their previous
    * values.
    */
   @Override
   public void injectMembers(RugbyMatchLineUpFragment instance) {
      injectTooltipHelper(instance, tooltipHelperProvider.get());
      injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
      injectMatchContentConverter(instance, matchContentConverterProvider.get());
      injectAdjustSender(instance, adjustSenderProvider.get());
      injectLocaleHelper(instance, localeHelperProvider.get());
      injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
   }
   /**
    * Each helper is a bare field write, so passing null clears that dependency; the direct access
    * relies on the fragment's fields being non-private and on this class sharing the fragment's
    * package.
    */
   public static void injectTooltipHelper(RugbyMatchLineUpFragment instance, TooltipHelper tooltipHelper) {
      instance.tooltipHelper = tooltipHelper;
   }

   public static void injectMatchAnalyticsLogger(RugbyMatchLineUpFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
      instance.matchAnalyticsLogger = matchAnalyticsLogger;
   }

   public static void injectAdjustSender(RugbyMatchLineUpFragment instance, AdjustSender adjustSender) {
      instance.adjustSender = adjustSender;
   }

   public static void injectLocaleHelper(RugbyMatchLineUpFragment instance, LocaleHelper localeHelper) {
      instance.localeHelper = localeHelper;
   }

   public static void injectEventsAnalyticsLogger(RugbyMatchLineUpFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
      instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
   }

   /**
    * The converter is assigned without a cast, so its generic types must match the fragment field,
    * RugbyMatchContent in and MatchPageContent out.
    */
   public static void injectMatchContentConverter(RugbyMatchLineUpFragment instance, Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
      instance.matchContentConverter = matchContentConverter;
   }
}
