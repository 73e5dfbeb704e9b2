/*
 * Supplies a RankingListPresenter by reading the scheduler, locale helper and rankings use case
 * from their providers and passing them to the CommonUIModule provide method. Dagger's
 * checkNotNullFromProvides rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.FetchRankingsUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.ranking.RankingListPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideRankingListPresenter$app_matchendirectProductionReleaseFactory implements Provider<RankingListPresenter> {
  private final CommonUIModule module;

  /**
   * Despite the name, this holds a Provider<AndroidSchedulerProvider>, not a Provider<Scheduler>.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<FetchRankingsUseCase> fetchRankingsUseCaseProvider;

  public CommonUIModule_ProvideRankingListPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FetchRankingsUseCase> fetchRankingsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.fetchRankingsUseCaseProvider = fetchRankingsUseCaseProvider;
  }

  @Override
  public RankingListPresenter get() {
    // Each call queries all three providers afresh, in argument order, before the module method
    // runs. A throw from one stops the rest, and no presenter is built.
    return Preconditions.checkNotNullFromProvides(
        module.provideRankingListPresenter$app_matchendirectProductionRelease(
            schedulerProvider.get(), localeHelperProvider.get(), fetchRankingsUseCaseProvider.get()));
  }

  /**
   * Lets a caller that already holds resolved instances build the presenter through the module
   * without Provider wrappers, keeping the same null check.
   */
  public static RankingListPresenter provideRankingListPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider, LocaleHelper localeHelper, FetchRankingsUseCase fetchRankingsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRankingListPresenter$app_matchendirectProductionRelease(schedulerProvider, localeHelper, fetchRankingsUseCase));
  }
}
