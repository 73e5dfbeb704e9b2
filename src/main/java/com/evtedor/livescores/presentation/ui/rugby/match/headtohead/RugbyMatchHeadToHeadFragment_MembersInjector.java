/*
 * Fills four fields of a RugbyMatchHeadToHeadFragment as Dagger's members injector. The
 * constructor keeps one Provider each for a language helper, a
 * RugbyMatchContent-to-MatchPageContent converter, a match analytics logger and a team navigator.
 * injectMembers reads each provider once per call and passes the value to a static helper, which
 * writes the fragment field of the same name.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RugbyMatchHeadToHeadFragment_MembersInjector implements MembersInjector<RugbyMatchHeadToHeadFragment> {
   private final Provider<LanguageHelper> languageHelperProvider;
   private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;
   private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
   private final Provider<TeamNavigator> teamNavigatorProvider;

   public RugbyMatchHeadToHeadFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider, Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider, Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider, Provider<TeamNavigator> teamNavigatorProvider) {
      this.languageHelperProvider = languageHelperProvider;
      this.matchContentConverterProvider = matchContentConverterProvider;
      this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
      this.teamNavigatorProvider = teamNavigatorProvider;
   }

   /**
    * Values are fetched on every call in the order languageHelper, converter, logger, navigator;
    * an exception from one get() leaves the earlier fields set and the later ones untouched.
    */
   @Override
   public void injectMembers(RugbyMatchHeadToHeadFragment instance) {
      injectLanguageHelper(instance, languageHelperProvider.get());
      injectMatchContentConverter(instance, matchContentConverterProvider.get());
      injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
      injectTeamNavigator(instance, teamNavigatorProvider.get());
   }

   /**
    * The static helpers write the fields directly, with no checks, so they need the fragment's
    * fields to be visible from this package; each can also be used alone to set a single
    * dependency, for example from a test.
    */
   public static void injectMatchAnalyticsLogger(RugbyMatchHeadToHeadFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
      instance.matchAnalyticsLogger = matchAnalyticsLogger;
   }

   public static void injectMatchContentConverter(RugbyMatchHeadToHeadFragment instance, Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
      instance.matchContentConverter = matchContentConverter;
   }

   public static void injectTeamNavigator(RugbyMatchHeadToHeadFragment instance, TeamNavigator teamNavigator) {
      instance.teamNavigator = teamNavigator;
   }

   public static void injectLanguageHelper(RugbyMatchHeadToHeadFragment instance, LanguageHelper languageHelper) {
      instance.languageHelper = languageHelper;
   }
}
