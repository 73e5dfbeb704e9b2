/*
 * Creates a RugbyCompetitionFixturePresenter from a Context, a rugby match favourite handler, an
 * analytics logger, the app config and a language helper. Each is drawn from its provider at call
 * time and passed to the CommonUIModule provide method. Both the instance get() and the static
 * entry point reject a null presenter through Dagger's checkNotNullFromProvides.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.rugby.competition.fixture.RugbyCompetitionFixturePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideRugbyCompetitionFixturePresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyCompetitionFixturePresenter> {
  private final CommonUIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Holds a Provider<AppConfigProvider>. The field is named after the dependency's type, so
   * appConfigProvider.get() returns the AppConfigProvider instance itself.
   */
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Constructor parameters line up one for one with the fields, and the module is kept for the
   * lifetime of the factory.
   */
  public CommonUIModule_ProvideRugbyCompetitionFixturePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<Context> contextProvider,
      Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rugbyMatchFavoriteHandlerProvider = rugbyMatchFavoriteHandlerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public RugbyCompetitionFixturePresenter get() {
    // If any provider fails, the call aborts before the module is reached, so no partly built
    // presenter is returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyCompetitionFixturePresenter$app_matchendirectProductionRelease(
            contextProvider.get(),
            rugbyMatchFavoriteHandlerProvider.get(),
            analyticsLoggerProvider.get(),
            appConfigProvider.get(),
            languageHelperProvider.get()));
  }

  /**
   * Mirrors get() for pre-resolved arguments; the parameter order must match the module method's
   * order.
   */
  public static RugbyCompetitionFixturePresenter provideRugbyCompetitionFixturePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, Context context, RugbyMatchFavoriteHandler rugbyMatchFavoriteHandler, AnalyticsLogger analyticsLogger, AppConfigProvider appConfigProvider, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyCompetitionFixturePresenter$app_matchendirectProductionRelease(context, rugbyMatchFavoriteHandler, analyticsLogger, appConfigProvider, languageHelper));
  }
}
