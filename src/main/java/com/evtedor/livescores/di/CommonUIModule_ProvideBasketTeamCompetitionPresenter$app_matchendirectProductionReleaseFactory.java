/*
 * Produces a BasketTeamCompetitionPresenter whose only dependency, apart from the module, is a
 * BasketCompetitionFavoriteHandler. The handler is resolved from its provider on each get() and
 * passed to the same-named CommonUIModule method. The constructor and create store the two
 * references. The static provide method, which get() uses, refuses a null presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketTeamCompetitionPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketTeamCompetitionPresenter> {
    private final CommonUIModule module;
    /**
     * Asked once per get() call. Whether every call gets the same handler depends on how that
     * binding is scoped, which this class does not control.
     */
    private final Provider<BasketCompetitionFavoriteHandler> competitionFavoriteHandlerProvider;

    public CommonUIModule_ProvideBasketTeamCompetitionPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<BasketCompetitionFavoriteHandler> competitionFavoriteHandlerProvider
    ) {
        this.module = module;
        this.competitionFavoriteHandlerProvider = competitionFavoriteHandlerProvider;
    }

    @Override
    public BasketTeamCompetitionPresenter get() {
        return provideBasketTeamCompetitionPresenter$app_matchendirectProductionRelease(
                module, competitionFavoriteHandlerProvider.get()
        );
    }

    /**
     * Equivalent to the constructor.
     */
    public static CommonUIModule_ProvideBasketTeamCompetitionPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<BasketCompetitionFavoriteHandler> competitionFavoriteHandlerProvider
    ) {
        return new CommonUIModule_ProvideBasketTeamCompetitionPresenter$app_matchendirectProductionReleaseFactory(
                module, competitionFavoriteHandlerProvider
        );
    }

    public static BasketTeamCompetitionPresenter provideBasketTeamCompetitionPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            BasketCompetitionFavoriteHandler competitionFavoriteHandler
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketTeamCompetitionPresenter$app_matchendirectProductionRelease(competitionFavoriteHandler)
        );
    }
}
