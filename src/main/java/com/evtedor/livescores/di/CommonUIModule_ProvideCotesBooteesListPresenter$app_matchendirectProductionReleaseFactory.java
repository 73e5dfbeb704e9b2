/*
 * Supplies a CotesBooteesListPresenter by resolving a ConfigHelper, an AndroidSchedulerProvider, a
 * LocaleHelper and a CotesBooteesUseCase and passing them, in that order, to CommonUIModule. No
 * dependency is resolved until get() is called, and each call resolves all four again. The module
 * result must be non-null; otherwise the static method throws NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.cotes_bootees.CotesBooteesListPresenter;
import com.evtedor.livescores.domain.interactors.CotesBooteesUseCase;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCotesBooteesListPresenter$app_matchendirectProductionReleaseFactory implements Provider<CotesBooteesListPresenter> {
  private final CommonUIModule module;
  private final Provider<ConfigHelper> configHelperProvider;
  /**
   * This is a Provider whose element is itself a provider type. The get() call in get() below is
   * what turns it into the AndroidSchedulerProvider that is handed on.
   */
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<CotesBooteesUseCase> cotesBooteesUseCaseProvider;

  public CommonUIModule_ProvideCotesBooteesListPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<ConfigHelper> configHelperProvider, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
          Provider<LocaleHelper> localeHelperProvider, Provider<CotesBooteesUseCase> cotesBooteesUseCaseProvider) {
      this.module = module;
      this.configHelperProvider = configHelperProvider;
      this.androidSchedulerProvider = androidSchedulerProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.cotesBooteesUseCaseProvider = cotesBooteesUseCaseProvider;
  }

  @Override
  public CotesBooteesListPresenter get() {
      // This order must line up with the static method's parameters: config, scheduler provider,
      // locale, use case. All four have distinct types, so swapping two of them here would not
      // compile.
      return provideCotesBooteesListPresenter$app_matchendirectProductionRelease(module,
              configHelperProvider.get(),
              androidSchedulerProvider.get(),
              localeHelperProvider.get(),
              cotesBooteesUseCaseProvider.get());
    }

  public static CotesBooteesListPresenter provideCotesBooteesListPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          ConfigHelper configHelper, AndroidSchedulerProvider schedulerProvider, LocaleHelper localeHelper,
          CotesBooteesUseCase cotesBooteesUseCase) {
      return Preconditions.checkNotNullFromProvides(module.provideCotesBooteesListPresenter$app_matchendirectProductionRelease(configHelper,
              schedulerProvider, localeHelper, cotesBooteesUseCase));
  }
}
