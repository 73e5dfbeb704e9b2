/*
 * Supplies a StandingsListPresenter from a scheduler provider, a locale helper and a
 * FetchFormula1StandingsUseCase. They are resolved on each get() and passed to the CommonUIModule
 * provide method, whose result must not be null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.FetchFormula1StandingsUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsListPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideStandingsListPresenter$app_matchendirectProductionReleaseFactory implements Provider<StandingsListPresenter> {
  private final CommonUIModule module;

  /**
   * Typed Provider<AndroidSchedulerProvider>, despite the shorter name.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<FetchFormula1StandingsUseCase> fetchFormula1StandingsUseCaseProvider;

  public CommonUIModule_ProvideStandingsListPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FetchFormula1StandingsUseCase> fetchFormula1StandingsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.fetchFormula1StandingsUseCaseProvider = fetchFormula1StandingsUseCaseProvider;
  }

  @Override
  public StandingsListPresenter get() {
    // Same dependency shape as the ranking list factory: scheduler first, locale second, use case
    // third. A throw from any provider stops the module call.
    return Preconditions.checkNotNullFromProvides(
        module.provideStandingsListPresenter$app_matchendirectProductionRelease(
            schedulerProvider.get(),
            localeHelperProvider.get(),
            fetchFormula1StandingsUseCaseProvider.get()));
  }

  /**
   * Static path for resolved instances, with the same null guard.
   */
  public static StandingsListPresenter provideStandingsListPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider, LocaleHelper localeHelper, FetchFormula1StandingsUseCase fetchFormula1StandingsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideStandingsListPresenter$app_matchendirectProductionRelease(schedulerProvider, localeHelper, fetchFormula1StandingsUseCase));
  }
}
