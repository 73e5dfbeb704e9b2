/*
 * Fills the four injected fields of a MatchVideosFragment: two analytics loggers, the match
 * content converter and the language helper. The constructor keeps one Dagger Provider per field.
 * injectMembers calls get() on each and passes the result to the static setter for that field.
 */
package com.evtedor.livescores.presentation.ui.football.match.video;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.dazn.DaznAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchVideosFragment_MembersInjector implements MembersInjector<MatchVideosFragment> {
  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
  private final Provider<DaznAnalyticsLogger> daznAnalyticsLoggerProvider;
  private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public MatchVideosFragment_MembersInjector(Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<DaznAnalyticsLogger> daznAnalyticsLoggerProvider,
      Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.daznAnalyticsLoggerProvider = daznAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * The fragment reads these fields in onResume (languageHelper) and in onScreenEnter (the
   * converter and both loggers), so they must be set before those run.
   */
  @Override
  public void injectMembers(MatchVideosFragment instance) {
    // The order of these calls does not matter, because each setter writes a separate field and
    // none reads another.
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectDaznAnalyticsLogger(instance, daznAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectMatchAnalyticsLogger(MatchVideosFragment fragment,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    fragment.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  /**
   * Writes the fragment's field directly, so this class must stay in the fragment's package.
   */
  public static void injectDaznAnalyticsLogger(MatchVideosFragment fragment, DaznAnalyticsLogger daznAnalyticsLogger) {
    fragment.daznAnalyticsLogger = daznAnalyticsLogger;
  }

  public static void injectMatchContentConverter(MatchVideosFragment fragment,
      Converter<MatchContent, MatchPageContent> matchContentConverter) {
    fragment.matchContentConverter = matchContentConverter;
  }

  public static void injectLanguageHelper(MatchVideosFragment fragment, LanguageHelper languageHelper) {
    fragment.languageHelper = languageHelper;
  }
}
