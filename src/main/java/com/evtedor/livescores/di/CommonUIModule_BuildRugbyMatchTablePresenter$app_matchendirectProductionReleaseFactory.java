/*
 * Creates a RugbyMatchTablePresenter from four collaborators: a scheduler provider, a locale
 * helper, a performance logger and the use case that fetches rugby match standings and fixtures.
 * Unlike the competition-table factories, it passes no Context or AppConfigProvider. get()
 * resolves each collaborator and hands them to the static method, which calls CommonUIModule and
 * checks the result for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_BuildRugbyMatchTablePresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchTablePresenter> {
  private final CommonUIModule module;

  /**
   * Every dependency is kept as a Provider, so resolution waits until a presenter is requested.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<FetchRugbyMatchDetailStandingsAndFixtureUseCase> fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider;

  public CommonUIModule_BuildRugbyMatchTablePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<FetchRugbyMatchDetailStandingsAndFixtureUseCase> fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider = fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider;
  }

  @Override
  public RugbyMatchTablePresenter get() {
    // Provider calls happen left to right: scheduler, locale helper, performance logger, then the
    // use case. An exception from any of them stops the call before the module runs.
    return buildRugbyMatchTablePresenter$app_matchendirectProductionRelease(module, schedulerProvider.get(), localeHelperProvider.get(), performanceAnalyticsLoggerProvider.get(), fetchRugbyMatchDetailStandingsAndFixtureUseCaseProvider.get());
  }

  public static RugbyMatchTablePresenter buildRugbyMatchTablePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider,
      LocaleHelper localeHelper, PerformanceAnalyticsLogger performanceAnalyticsLogger,
      FetchRugbyMatchDetailStandingsAndFixtureUseCase fetchRugbyMatchDetailStandingsAndFixtureUseCase) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.buildRugbyMatchTablePresenter$app_matchendirectProductionRelease(schedulerProvider, localeHelper, performanceAnalyticsLogger, fetchRugbyMatchDetailStandingsAndFixtureUseCase));
  }
}
