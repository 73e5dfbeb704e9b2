/*
 * Supplies a BasketProfilePlayerPresenter by calling the no-argument CommonUIModule method of the
 * same name, so the module is the factory's only dependency and only state. get(), create and the
 * constructor do nothing beyond storing the module and delegating to the static provide method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.basketball.player.profile.BasketProfilePlayerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketProfilePlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketProfilePlayerPresenter> {
    private final CommonUIModule module;

    public CommonUIModule_ProvideBasketProfilePlayerPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module
    ) {
        this.module = module;
    }

    @Override
    public BasketProfilePlayerPresenter get() {
        // No providers are involved, so each call goes straight to the module. A null module
        // throws a NullPointerException inside the static method.
        return provideBasketProfilePlayerPresenter$app_matchendirectProductionRelease(module);
    }

    public static CommonUIModule_ProvideBasketProfilePlayerPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module
    ) {
        return new CommonUIModule_ProvideBasketProfilePlayerPresenter$app_matchendirectProductionReleaseFactory(module);
    }

    public static BasketProfilePlayerPresenter provideBasketProfilePlayerPresenter$app_matchendirectProductionRelease(
            CommonUIModule module
    ) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketProfilePlayerPresenter$app_matchendirectProductionRelease()
        );
    }
}
