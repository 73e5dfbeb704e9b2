/*
 * Produces a BasketCompetitionFixturePresenter from seven collaborators: an Android Context, a
 * BasketMatchFavoriteHandler, an AnalyticsLogger, app configuration, an RxBus, a
 * MatchesSocketFetcher and a LanguageHelper. All seven are stored as providers and resolved
 * together when get() is called. They are then passed with the module to the static method, where
 * CommonUIModule builds the presenter and a null result is rejected.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.BasketCompetitionFixturePresenter;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketCompetitionFixturePresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketCompetitionFixturePresenter> {
  private final CommonUIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MatchesSocketFetcher> matchesSocketFetcherProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * No provider is called during construction; the eight references are only stored for later use
   * in get().
   */
  public CommonUIModule_ProvideBasketCompetitionFixturePresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<Context> contextProvider,
      Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<RxBus> rxBusProvider,
      Provider<MatchesSocketFetcher> matchesSocketFetcherProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.basketMatchFavoriteHandlerProvider = basketMatchFavoriteHandlerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.rxBusProvider = rxBusProvider;
    this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public BasketCompetitionFixturePresenter get() {
    // Resolution runs left to right: context, favorite handler, analytics logger, app config,
    // RxBus, socket fetcher, language helper. There are seven lookups per call and no caching. If
    // the analytics logger provider fails, for example, the last four stay unresolved and the
    // module is not called.
    return provideBasketCompetitionFixturePresenter$app_matchendirectProductionRelease(module, contextProvider.get(), basketMatchFavoriteHandlerProvider.get(), analyticsLoggerProvider.get(), appConfigProvider.get(), rxBusProvider.get(), matchesSocketFetcherProvider.get(), languageHelperProvider.get());
  }

  public static BasketCompetitionFixturePresenter provideBasketCompetitionFixturePresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, Context context,
      BasketMatchFavoriteHandler basketMatchFavoriteHandler, AnalyticsLogger analyticsLogger,
      AppConfigProvider appConfigProvider, RxBus rxBus,
      MatchesSocketFetcher matchesSocketFetcher, LanguageHelper languageHelper) {
    // The seven objects reach the module in the order received, and a null presenter becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketCompetitionFixturePresenter$app_matchendirectProductionRelease(context, basketMatchFavoriteHandler, analyticsLogger, appConfigProvider, rxBus, matchesSocketFetcher, languageHelper));
  }
}
