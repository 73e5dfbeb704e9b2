/*
 * Sets the DAZN analytics logger and the language helper on a CompetitionVideosFragment. Both
 * providers are stored at construction. injectMembers reads them in that order and hands the
 * values to the static setters, which assign the fragment fields directly.
 */
package com.evtedor.livescores.presentation.ui.football.competition.video;

import com.evtedor.framework.analytics.dazn.DaznAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionVideosFragment_MembersInjector implements MembersInjector<CompetitionVideosFragment> {
  private final Provider<DaznAnalyticsLogger> daznAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionVideosFragment_MembersInjector(
      Provider<DaznAnalyticsLogger> daznAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.daznAnalyticsLoggerProvider = daznAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Both fields are overwritten on every call. If the logger provider throws, the language helper
   * is not assigned.
   */
  @Override
  public void injectMembers(CompetitionVideosFragment instance) {
    injectDaznAnalyticsLogger(instance, daznAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectDaznAnalyticsLogger(CompetitionVideosFragment instance,
      DaznAnalyticsLogger daznAnalyticsLogger) {
    instance.daznAnalyticsLogger = daznAnalyticsLogger;
  }

  public static void injectLanguageHelper(CompetitionVideosFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
