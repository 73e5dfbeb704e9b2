/*
 * Creates the Onedio quiz presenter from a scheduler provider and two use cases, one for fetching
 * and one for submitting. The constructor stores the three providers. get() resolves them in that
 * order, and the static method forwards the instances to the module and null-checks its result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.onedio_quiz.FetchOnedioQuizUseCase;
import com.evtedor.livescores.onedio_quiz.OnedioQuizSubmitUseCase;
import com.evtedor.livescores.onedio_quiz.presenter.OnedioQuizPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideOnedioQuizPresenter$app_matchendirectProductionReleaseFactory implements Provider<OnedioQuizPresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  private final Provider<FetchOnedioQuizUseCase> fetchOnedioQuizUseCaseProvider;

  /**
   * Provided separately from the fetch use case, so the two are resolved independently on each
   * get().
   */
  private final Provider<OnedioQuizSubmitUseCase> onedioQuizSubmitUseCaseProvider;

  public CommonUIModule_ProvideOnedioQuizPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchOnedioQuizUseCase> fetchOnedioQuizUseCaseProvider,
      Provider<OnedioQuizSubmitUseCase> onedioQuizSubmitUseCaseProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.fetchOnedioQuizUseCaseProvider = fetchOnedioQuizUseCaseProvider;
    this.onedioQuizSubmitUseCaseProvider = onedioQuizSubmitUseCaseProvider;
  }

  @Override
  public OnedioQuizPresenter get() {
    // Each get() calls all three providers again and then the module, so nothing here keeps a
    // presenter between requests.
    return provideOnedioQuizPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), fetchOnedioQuizUseCaseProvider.get(), onedioQuizSubmitUseCaseProvider.get());
  }

  public static CommonUIModule_ProvideOnedioQuizPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchOnedioQuizUseCase> fetchOnedioQuizUseCaseProvider,
      Provider<OnedioQuizSubmitUseCase> onedioQuizSubmitUseCaseProvider) {
    return new CommonUIModule_ProvideOnedioQuizPresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, fetchOnedioQuizUseCaseProvider, onedioQuizSubmitUseCaseProvider);
  }

  /**
   * Lets a caller with ready instances reach the module directly.
   */
  public static OnedioQuizPresenter provideOnedioQuizPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      FetchOnedioQuizUseCase fetchOnedioQuizUseCase, OnedioQuizSubmitUseCase onedioQuizSubmitUseCase) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideOnedioQuizPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, fetchOnedioQuizUseCase, onedioQuizSubmitUseCase));
  }
}
