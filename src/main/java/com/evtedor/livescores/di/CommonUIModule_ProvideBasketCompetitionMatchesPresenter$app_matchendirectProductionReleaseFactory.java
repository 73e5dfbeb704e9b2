/*
 * Builds a BasketCompetitionMatchesPresenter when get() is called. It pulls a Context, a
 * BasketMatchFavoriteHandler and an AppConfigProvider from their providers and hands them to the
 * CommonUIModule method of the same name. The constructor and create only store the module and the
 * three providers, so nothing is resolved until get(). get() routes through the static provide
 * method, which callers already holding the three values can also use, and that method refuses a
 * null result.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.BasketCompetitionMatchesPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketCompetitionMatchesPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketCompetitionMatchesPresenter> {
    /**
     * Every get() call uses this one module instance. The factory holds no presenter of its own,
     * so each get() runs the module method again.
     */
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;
    private final Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider;
    /**
     * The type is a Provider of AppConfigProvider, so appConfigProvider.get() yields the
     * AppConfigProvider object itself, which becomes the module's third argument.
     */
    private final Provider<AppConfigProvider> appConfigProvider;

    public CommonUIModule_ProvideBasketCompetitionMatchesPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider,
            Provider<AppConfigProvider> appConfigProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.matchFavoriteHandlerProvider = matchFavoriteHandlerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Each call asks the three providers left to right: context, favourite handler, then app
     * config. If one of them throws, the rest are not asked and the module is never reached.
     */
    @Override
    public BasketCompetitionMatchesPresenter get() {
        return provideBasketCompetitionMatchesPresenter$app_matchendirectProductionRelease(
                module, contextProvider.get(), matchFavoriteHandlerProvider.get(), appConfigProvider.get()
        );
    }

    public static CommonUIModule_ProvideBasketCompetitionMatchesPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<BasketMatchFavoriteHandler> matchFavoriteHandlerProvider,
            Provider<AppConfigProvider> appConfigProvider
    ) {
        return new CommonUIModule_ProvideBasketCompetitionMatchesPresenter$app_matchendirectProductionReleaseFactory(
                module, contextProvider, matchFavoriteHandlerProvider, appConfigProvider
        );
    }

    public static BasketCompetitionMatchesPresenter provideBasketCompetitionMatchesPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            Context context,
            BasketMatchFavoriteHandler matchFavoriteHandler,
            AppConfigProvider appConfigProvider
    ) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketCompetitionMatchesPresenter$app_matchendirectProductionRelease(
                        context, matchFavoriteHandler, appConfigProvider
                )
        );
    }
}
