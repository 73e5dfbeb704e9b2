package com.evtedor.livescores.presentation.ui.rugby.competition;

import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;

import dagger.MembersInjector;

/**
 * Each method assigns one field directly with no checks. A null argument leaves that field null
 * until another call replaces it. The fields must not be private.
 */
public final class RugbyCompetitionFragment_MembersInjector implements MembersInjector<RugbyCompetitionFragment> {
  public static void injectEventsAnalyticsLogger(RugbyCompetitionFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectTitleCaseHeaderProvider(RugbyCompetitionFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  public static void injectAdjustSender(RugbyCompetitionFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectLanguageHelper(RugbyCompetitionFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectGeoRestrictedFeaturesManager(RugbyCompetitionFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  /**
   * The mediator, the events logger and the Adjust sender are set independently, and nothing here
   * links them to one another.
   */
  public static void injectAnalyticsLoggersMediator(RugbyCompetitionFragment instance,
      AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }
}
