/*
 * Builds the news-by-type presenter from a scheduler provider and a news-fetching use case. get()
 * resolves both providers in that order, then the static provide method passes them to the module
 * and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.onedio.news.FetchNewsByTypeUseCase;
import com.evtedor.livescores.onedio.news.presenter.NewsByTypePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideNewsByTypePresenter$app_matchendirectProductionReleaseFactory implements Provider<NewsByTypePresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  /**
   * Looked up on each get(); this class keeps no instance of the use case.
   */
  private final Provider<FetchNewsByTypeUseCase> fetchNewsByTypeUseCaseProvider;

  public CommonUIModule_ProvideNewsByTypePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchNewsByTypeUseCase> fetchNewsByTypeUseCaseProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.fetchNewsByTypeUseCaseProvider = fetchNewsByTypeUseCaseProvider;
  }

  @Override
  public NewsByTypePresenter get() {
    // No instance is cached, so two get() calls reach the module twice and may yield two
    // presenters.
    return provideNewsByTypePresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), fetchNewsByTypeUseCaseProvider.get());
  }

  public static CommonUIModule_ProvideNewsByTypePresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchNewsByTypeUseCase> fetchNewsByTypeUseCaseProvider) {
    return new CommonUIModule_ProvideNewsByTypePresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, fetchNewsByTypeUseCaseProvider);
  }

  public static NewsByTypePresenter provideNewsByTypePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      FetchNewsByTypeUseCase fetchNewsByTypeUseCase) {
    // Throws NullPointerException via checkNotNullFromProvides if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsByTypePresenter$app_matchendirectProductionRelease(androidSchedulerProvider, fetchNewsByTypeUseCase));
  }
}
