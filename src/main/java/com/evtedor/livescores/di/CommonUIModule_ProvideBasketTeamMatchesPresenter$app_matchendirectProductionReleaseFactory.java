/*
 * Builds a BasketTeamMatchesPresenter from a BasketMatchFavoriteHandler, an RxBus and a
 * MatchesSocketFetcher. Each is resolved from its provider on every get() and handed to the
 * CommonUIModule method of the same name. create and the constructor only store references. get()
 * goes through the static provide method, which can also be called with ready values and refuses a
 * null presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesPresenter;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketTeamMatchesPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketTeamMatchesPresenter> {
    private final CommonUIModule module;
    private final Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider;
    /**
     * RxBus and MatchesSocketFetcher both come from the singleton package. This factory only
     * forwards what their providers return and keeps no instance of its own.
     */
    private final Provider<RxBus> rxBusProvider;
    private final Provider<MatchesSocketFetcher> matchesSocketFetcherProvider;

    public CommonUIModule_ProvideBasketTeamMatchesPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider,
            Provider<RxBus> rxBusProvider,
            Provider<MatchesSocketFetcher> matchesSocketFetcherProvider
    ) {
        this.module = module;
        this.matchFavoriteHandlerProvider = matchFavoriteHandlerProvider;
        this.rxBusProvider = rxBusProvider;
        this.matchesSocketFetcherProvider = matchesSocketFetcherProvider;
    }

    @Override
    public BasketTeamMatchesPresenter get() {
        // Providers are called left to right: favourite handler, bus, then socket fetcher. If one
        // throws, the later ones are skipped and no presenter is built.
        return provideBasketTeamMatchesPresenter$app_matchendirectProductionRelease(
                module, matchFavoriteHandlerProvider.get(), rxBusProvider.get(),
                matchesSocketFetcherProvider.get()
        );
    }

    /**
     * Same as the constructor; nothing is resolved here.
     */
    public static CommonUIModule_ProvideBasketTeamMatchesPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider,
            Provider<RxBus> rxBusProvider,
            Provider<MatchesSocketFetcher> matchesSocketFetcherProvider
    ) {
        return new CommonUIModule_ProvideBasketTeamMatchesPresenter$app_matchendirectProductionReleaseFactory(
                module, matchFavoriteHandlerProvider, rxBusProvider, matchesSocketFetcherProvider
        );
    }

    public static BasketTeamMatchesPresenter provideBasketTeamMatchesPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            BasketMatchFavoriteHandler matchFavoriteHandler,
            RxBus rxBus,
            MatchesSocketFetcher matchesSocketFetcher
    ) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketTeamMatchesPresenter$app_matchendirectProductionRelease(
                        matchFavoriteHandler, rxBus, matchesSocketFetcher
                )
        );
    }
}
