/*
 * Supplies a VolleyballMatchTablePresenter built by CommonUIModule from six inputs: a scheduler
 * provider, app configuration, an Android Context, a locale helper, a performance logger and the
 * use case for volleyball match standings and fixtures. Unlike the rugby match table factory, it
 * also passes Context and AppConfigProvider. Inputs stay as providers until get() resolves them
 * and calls the static method, which can also be called directly with already-resolved inputs.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_BuildVolleyballMatchTablePresenter$app_matchendirectProductionReleaseFactory implements Provider<VolleyballMatchTablePresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider;

  private final Provider<FetchVolleyballMatchDetailStandinsAndFixtureUseCase> fetchVolleyballMatchDetailStandinsAndFixtureUseCaseProvider;

  /**
   * The constructor only records the providers, so creating the factory triggers no call on any
   * dependency.
   */
  public CommonUIModule_BuildVolleyballMatchTablePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<Context> contextProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PerformanceAnalyticsLogger> performanceAnalyticsLoggerProvider,
      Provider<FetchVolleyballMatchDetailStandinsAndFixtureUseCase> fetchVolleyballMatchDetailStandinsAndFixtureUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.performanceAnalyticsLoggerProvider = performanceAnalyticsLoggerProvider;
    this.fetchVolleyballMatchDetailStandinsAndFixtureUseCaseProvider = fetchVolleyballMatchDetailStandinsAndFixtureUseCaseProvider;
  }

  @Override
  public VolleyballMatchTablePresenter get() {
    // Each of the six providers is asked once per call, in argument order, and nothing is cached.
    // Two calls therefore mean two rounds of resolution and two module calls.
    return buildVolleyballMatchTablePresenter$app_matchendirectProductionRelease(module, schedulerProvider.get(), appConfigProvider.get(), contextProvider.get(), localeHelperProvider.get(), performanceAnalyticsLoggerProvider.get(), fetchVolleyballMatchDetailStandinsAndFixtureUseCaseProvider.get());
  }

  public static VolleyballMatchTablePresenter buildVolleyballMatchTablePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider,
      AppConfigProvider appConfigProvider, Context context, LocaleHelper localeHelper,
      PerformanceAnalyticsLogger performanceAnalyticsLogger,
      FetchVolleyballMatchDetailStandinsAndFixtureUseCase fetchVolleyballMatchDetailStandinsAndFixtureUseCase) {
    // The module receives the same six objects in the same order, and a null presenter triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.buildVolleyballMatchTablePresenter$app_matchendirectProductionRelease(schedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchVolleyballMatchDetailStandinsAndFixtureUseCase));
  }
}
