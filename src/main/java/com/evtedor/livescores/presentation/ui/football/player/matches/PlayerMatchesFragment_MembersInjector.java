/*
 * Fills four fields of a PlayerMatchesFragment from Dagger providers: analytics logger, language
 * helper, title-case header provider and app variants. The constructor stores one Provider per
 * field. injectMembers calls get on each provider once and hands the value to a public static
 * method that writes the fragment field directly, so a single field can also be set alone.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlayerMatchesFragment_MembersInjector implements MembersInjector<PlayerMatchesFragment> {
  /**
   * Providers are kept instead of values, so a second injectMembers call gets fresh values from
   * each provider.
   */
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProviderProvider;
  private final Provider<AppVariants> appVariantsProvider;

  public PlayerMatchesFragment_MembersInjector(Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProviderProvider,
      Provider<AppVariants> appVariantsProvider) {
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.titleCaseHeaderProviderProvider = titleCaseHeaderProviderProvider;
    this.appVariantsProvider = appVariantsProvider;
  }

  @Override
  public void injectMembers(PlayerMatchesFragment instance) {
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectTitleCaseHeaderProvider(instance, titleCaseHeaderProviderProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
  }

  public static void injectPlayerAnalyticsLogger(PlayerMatchesFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectLanguageHelper(PlayerMatchesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectTitleCaseHeaderProvider(PlayerMatchesFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  /**
   * Assigns the given value as is, with no null check.
   */
  public static void injectAppVariants(PlayerMatchesFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }
}
