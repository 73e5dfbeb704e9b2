/*
 * Supplies a BasketTeamFormPresenter by delegating to the no-argument CommonUIModule method of the
 * same name. The stored module is the only state, and each get() calls that method again.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.basketball.team.form.BasketTeamFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketTeamFormPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketTeamFormPresenter> {
    private final CommonUIModule module;

    public CommonUIModule_ProvideBasketTeamFormPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module
    ) {
        this.module = module;
    }

    @Override
    public BasketTeamFormPresenter get() {
        // No other dependencies are resolved. A null module throws a NullPointerException inside
        // the static method.
        return provideBasketTeamFormPresenter$app_matchendirectProductionRelease(module);
    }

    public static CommonUIModule_ProvideBasketTeamFormPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module
    ) {
        return new CommonUIModule_ProvideBasketTeamFormPresenter$app_matchendirectProductionReleaseFactory(module);
    }

    public static BasketTeamFormPresenter provideBasketTeamFormPresenter$app_matchendirectProductionRelease(
            CommonUIModule module
    ) {
        // A null return from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketTeamFormPresenter$app_matchendirectProductionRelease()
        );
    }
}
