/*
 * Assembles a RugbyCompetitionTablePresenter from six collaborators: a scheduler provider, app
 * configuration, an Android Context, a locale helper, a performance logger and the rugby
 * competition standings use case. The factory keeps one Provider per collaborator and resolves
 * them all only when get() runs. It then passes them with the module to the static method, which
 * forwards them to CommonUIModule and rejects a null result.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_BuildRugbyCompetitionTablePresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyCompetitionTablePresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<FetchRugbyCompetitionStandingsUseCase> fetchRugbyCompetitionStandingsUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public CommonUIModule_BuildRugbyCompetitionTablePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<Context> contextProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<FetchRugbyCompetitionStandingsUseCase> fetchRugbyCompetitionStandingsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.fetchRugbyCompetitionStandingsUseCaseProvider = fetchRugbyCompetitionStandingsUseCaseProvider;
  }

  @Override
  public RugbyCompetitionTablePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // scheduler, app config, context, locale helper, performance logger, use case. If the Context
    // provider throws, for example, the last three are never asked and the module is not called.
    return buildRugbyCompetitionTablePresenter$app_matchendirectProductionRelease(module, schedulerProvider.get(), appConfigProvider.get(), contextProvider.get(), localeHelperProvider.get(), performanceAnalyticsLoggerProvider.get(), fetchRugbyCompetitionStandingsUseCaseProvider.get());
  }

  public static RugbyCompetitionTablePresenter buildRugbyCompetitionTablePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider,
      AppConfigProvider appConfigProvider, Context context, LocaleHelper localeHelper,
      PerformanceAnalyticsLogger performanceAnalyticsLogger,
      FetchRugbyCompetitionStandingsUseCase fetchRugbyCompetitionStandingsUseCase) {
    // The six values reach the module in the order they were received, and a null presenter
    // produces a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.buildRugbyCompetitionTablePresenter$app_matchendirectProductionRelease(schedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchRugbyCompetitionStandingsUseCase));
  }
}
