/*
 * Builds a CompetitionMatchesPresenter on request by resolving six dependencies from their
 * providers and passing them to the CommonUIModule method that constructs it. get() and the static
 * method share one body, so both paths apply the same non-null check to the module's result. The
 * factory keeps no presenter of its own. Whether callers share one instance is decided by the
 * module method and by whatever scope wraps this factory.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionMatchesPresenter$app_matchendirectProductionReleaseFactory implements Provider<CompetitionMatchesPresenter> {
  private final CommonUIModule module;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;
  private final Provider<Context> contextProvider;
  /**
   * This is a Provider of AppConfigProvider, not an AppConfigProvider itself. The get() call below
   * unwraps it before the module receives it.
   */
  private final Provider<AppConfigProvider> appConfigProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<ConfigHelper> configHelperProvider;

  public CommonUIModule_ProvideCompetitionMatchesPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<AnalyticsLogger> analyticsLoggerProvider,
          Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
          Provider<Context> contextProvider, Provider<AppConfigProvider> appConfigProvider,
          Provider<LanguageHelper> languageHelperProvider, Provider<ConfigHelper> configHelperProvider) {
      this.module = module;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
      this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
      this.contextProvider = contextProvider;
      this.appConfigProvider = appConfigProvider;
      this.languageHelperProvider = languageHelperProvider;
      this.configHelperProvider = configHelperProvider;
  }

  @Override
  public CompetitionMatchesPresenter get() {
      // Java evaluates arguments left to right, so the providers are queried in the listed order.
      // If one throws, the later ones are not queried and the module method is never called.
      return provideCompetitionMatchesPresenter$app_matchendirectProductionRelease(module, analyticsLoggerProvider.get(), footballFavoriteManagerHelperProvider.get(), contextProvider.get(), appConfigProvider.get(), languageHelperProvider.get(), configHelperProvider.get());
    }

  public static CompetitionMatchesPresenter provideCompetitionMatchesPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          AnalyticsLogger analyticsLogger, FootballFavoriteManagerHelper footballFavoriteManagerHelper, Context context,
          AppConfigProvider appConfigProvider, LanguageHelper languageHelper, ConfigHelper configHelper) {
      // checkNotNullFromProvides throws NullPointerException when the module method returns null,
      // so a null presenter fails here instead of reaching the injection site.
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionMatchesPresenter$app_matchendirectProductionRelease(analyticsLogger,
              footballFavoriteManagerHelper, context, appConfigProvider, languageHelper, configHelper));
  }
}
