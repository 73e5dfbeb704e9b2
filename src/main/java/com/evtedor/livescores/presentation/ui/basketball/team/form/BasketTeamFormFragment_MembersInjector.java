/*
 * Fills the fragment's two injected fields. injectMembers calls each provider's get and assigns
 * the result through the static helpers, first the analytics logger and then the language helper.
 * The helpers can write the fields directly because those fields are package-private and this
 * class is in the same package.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.form;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketTeamFormFragment_MembersInjector implements MembersInjector<BasketTeamFormFragment> {
  private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Keeps the providers rather than their values, so each injectMembers call asks them again.
   */
  public BasketTeamFormFragment_MembersInjector(Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(BasketTeamFormFragment instance) {
    injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectTeamAnalyticsLogger(BasketTeamFormFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectLanguageHelper(BasketTeamFormFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
