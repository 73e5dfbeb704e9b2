/*
 * Builds a BasketCommonTablePresenter through CommonUIModule from an RxBus, a MatchesSocketFetcher
 * and a LanguageHelper. The three are kept as providers until get() resolves them in that order
 * and forwards them to the static method. The static method calls the module and rejects a null
 * presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTablePresenter;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketCommonTablesPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketCommonTablePresenter> {
  private final CommonUIModule module;

  /**
   * These are providers rather than values, so each presenter request gets whatever instances the
   * bus, socket fetcher and language helper providers return at that moment.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<MatchesSocketFetcher> matchesSocketFetcherProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideBasketCommonTablesPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<RxBus> rxBusProvider,
      Provider<MatchesSocketFetcher> matchesSocketFetcherProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public BasketCommonTablePresenter get() {
    // If the RxBus provider throws, neither the socket fetcher nor the language helper is
    // resolved.
    return provideBasketCommonTablesPresenter$app_matchendirectProductionRelease(module, rxBusProvider.get(), matchesSocketFetcherProvider.get(), languageHelperProvider.get());
  }

  public static BasketCommonTablePresenter provideBasketCommonTablesPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, RxBus rxBus, MatchesSocketFetcher matchesSocketFetcher,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketCommonTablesPresenter$app_matchendirectProductionRelease(rxBus, matchesSocketFetcher, languageHelper));
  }
}
