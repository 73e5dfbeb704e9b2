package com.evtedor.livescores.presentation.ui.volleyball.competition.tables;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Named;

/**
 * Field setters for the table fragment. Each one assigns a single package-visible field and does
 * nothing else, so the fragment's fields must keep these names and stay non-private.
 */
public final class VolleyballCompetitionTableFragment_MembersInjector
    implements MembersInjector<VolleyballCompetitionTableFragment> {

  public static void injectVolleyballAdapterFactory(VolleyballCompetitionTableFragment instance,
      VolleyballCompetitionTableAdapterFactory volleyballAdapterFactory) {
    instance.volleyballAdapterFactory = volleyballAdapterFactory;
  }

  /**
   * The DETAIL qualifier matches the one on the fragment's field. It selects that named
   * PerformanceAnalyticsLogger binding instead of an unqualified one.
   */
  @Named("DETAIL")
  public static void injectPerformanceAnalyticsLogger(VolleyballCompetitionTableFragment instance,
      PerformanceAnalyticsLogger performanceAnalyticsLogger) {
    instance.performanceAnalyticsLogger = performanceAnalyticsLogger;
  }

  public static void injectCompetitionAnalyticsLogger(VolleyballCompetitionTableFragment instance,
      CompetitionAnalyticsLogger competitionAnalyticsLogger) {
    instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
  }

  public static void injectLanguageHelper(VolleyballCompetitionTableFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * The converter's type arguments must match the field declaration exactly, or this assignment
   * does not compile.
   */
  public static void injectMatchContentConverter(VolleyballCompetitionTableFragment instance,
      Converter<VolleyballMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectEventsAnalyticsLogger(VolleyballCompetitionTableFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }
}
