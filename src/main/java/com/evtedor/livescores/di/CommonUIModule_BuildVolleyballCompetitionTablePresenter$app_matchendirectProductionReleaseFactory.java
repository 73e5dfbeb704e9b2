/*
 * Builds a VolleyballCompititionTablePresenter from six collaborators: a scheduler provider, app
 * configuration, an Android Context, a locale helper, a performance logger and the volleyball
 * competition standings use case. It works like the rugby competition table factory: providers are
 * stored at construction and resolved in get(). They are then forwarded with the module to the
 * static method, where CommonUIModule builds the presenter and a null result is rejected.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.volleyball.competition.tables.VolleyballCompititionTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_BuildVolleyballCompetitionTablePresenter$app_matchendirectProductionReleaseFactory implements Provider<VolleyballCompititionTablePresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * The Context is obtained through a Provider like every other input, so the presenter receives
   * whichever Context that provider returns at get() time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<FetchVolleyballCompetitionStandingsUseCase> fetchVolleyballCompetitionStandingsUseCaseProvider;

  public CommonUIModule_BuildVolleyballCompetitionTablePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<Context> contextProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<FetchVolleyballCompetitionStandingsUseCase> fetchVolleyballCompetitionStandingsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.fetchVolleyballCompetitionStandingsUseCaseProvider = fetchVolleyballCompetitionStandingsUseCaseProvider;
  }

  @Override
  public VolleyballCompititionTablePresenter get() {
    // Resolution follows the argument list: scheduler, app config, context, locale helper,
    // performance logger, standings use case. A throw from the third leaves the last three
    // unresolved and no presenter built.
    return buildVolleyballCompetitionTablePresenter$app_matchendirectProductionRelease(module, schedulerProvider.get(), appConfigProvider.get(), contextProvider.get(), localeHelperProvider.get(), performanceAnalyticsLoggerProvider.get(), fetchVolleyballCompetitionStandingsUseCaseProvider.get());
  }

  public static VolleyballCompititionTablePresenter buildVolleyballCompetitionTablePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider,
      AppConfigProvider appConfigProvider, Context context, LocaleHelper localeHelper,
      PerformanceAnalyticsLogger performanceAnalyticsLogger,
      FetchVolleyballCompetitionStandingsUseCase fetchVolleyballCompetitionStandingsUseCase) {
    // Returns the module's presenter only if it is non-null; otherwise checkNotNullFromProvides
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.buildVolleyballCompetitionTablePresenter$app_matchendirectProductionRelease(schedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchVolleyballCompetitionStandingsUseCase));
  }
}
