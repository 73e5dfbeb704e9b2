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

/**
 * Dagger's static setters for the lineup fragment. Each one stores its argument as given, so field
 * names and types in the fragment must match these.
 */
public final class RugbyMatchLineUpFragment_MembersInjector implements MembersInjector<RugbyMatchLineUpFragment> {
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
    * The converter maps RugbyMatchContent to MatchPageContent, the same pairing the detail and
    * head-to-head fragments use.
    */
   public static void injectMatchContentConverter(RugbyMatchLineUpFragment instance, Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
      instance.matchContentConverter = matchContentConverter;
   }
}
