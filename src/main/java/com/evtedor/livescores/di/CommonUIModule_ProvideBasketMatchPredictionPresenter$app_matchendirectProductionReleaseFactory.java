/*
 * Supplies a BasketMatchPredictionPresenter from a DataManager, a ConfigHelper and a
 * BettingHelper, resolved through their providers and passed to the CommonUIModule method of the
 * same name. The constructor and create just store the module and providers. get() resolves them
 * on each call and goes through the static provide method, which fails on a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketMatchPredictionPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketMatchPredictionPresenter> {
    /**
     * Every get() call reuses this module; the factory caches no presenter.
     */
    private final CommonUIModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<BettingHelper> bettingHelperProvider;

    public CommonUIModule_ProvideBasketMatchPredictionPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<BettingHelper> bettingHelperProvider
    ) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.configHelperProvider = configHelperProvider;
        this.bettingHelperProvider = bettingHelperProvider;
    }

    @Override
    public BasketMatchPredictionPresenter get() {
        // Resolution order is data manager, then config helper, then betting helper. If one
        // provider throws, the remaining ones are not asked and no presenter is built.
        return provideBasketMatchPredictionPresenter$app_matchendirectProductionRelease(
                module, dataManagerProvider.get(), configHelperProvider.get(), bettingHelperProvider.get()
        );
    }

    /**
     * Equivalent to calling the constructor; it makes no checks.
     */
    public static CommonUIModule_ProvideBasketMatchPredictionPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<BettingHelper> bettingHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketMatchPredictionPresenter$app_matchendirectProductionReleaseFactory(
                module, dataManagerProvider, configHelperProvider, bettingHelperProvider
        );
    }

    public static BasketMatchPredictionPresenter provideBasketMatchPredictionPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            DataManager dataManager,
            ConfigHelper configHelper,
            BettingHelper bettingHelper
    ) {
        // Throws a NullPointerException if the module returns null. With a null module the call
        // fails before this check is reached.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketMatchPredictionPresenter$app_matchendirectProductionRelease(
                        dataManager, configHelper, bettingHelper
                )
        );
    }
}
