/*
 * Creates a BasketMatchCommentariesPresenter from five values resolved from their providers: a
 * ConfigHelper, a BettingHelper, an object from the ads.config package, a DataManager and a
 * ListMpuItemManager. They are passed in that order to the matching CommonUIModule method. The
 * constructor, or the equivalent create, only stores the providers; they are resolved in get(),
 * which delegates to the static provide method. That static method also accepts values that are
 * already resolved, and it turns a null module result into an exception.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.BasketMatchCommentariesPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketMatchCommentariesPresenter> {
    /**
     * Kept for the factory's lifetime and used by each get() call. No presenter is cached, so each
     * call goes back to the module.
     */
    private final CommonUIModule module;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<BettingHelper> bettingHelperProvider;
    private final Provider<AdMostConfig> adMostConfigProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ListMpuItemManager> listMpuItemManagerProvider;

    public CommonUIModule_ProvideBasketMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<ConfigHelper> configHelperProvider,
            Provider<BettingHelper> bettingHelperProvider,
            Provider<AdMostConfig> adMostConfigProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ListMpuItemManager> listMpuItemManagerProvider
    ) {
        this.module = module;
        this.configHelperProvider = configHelperProvider;
        this.bettingHelperProvider = bettingHelperProvider;
        this.adMostConfigProvider = adMostConfigProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.listMpuItemManagerProvider = listMpuItemManagerProvider;
    }

    @Override
    public BasketMatchCommentariesPresenter get() {
        // The five providers are asked left to right in the order written. The first one that
        // throws ends the call before the module is reached, and any values resolved before it go
        // unused.
        return provideBasketMatchCommentariesPresenter$app_matchendirectProductionRelease(
                module,
                configHelperProvider.get(),
                bettingHelperProvider.get(),
                adMostConfigProvider.get(),
                dataManagerProvider.get(),
                listMpuItemManagerProvider.get()
        );
    }

    public static CommonUIModule_ProvideBasketMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<ConfigHelper> configHelperProvider,
            Provider<BettingHelper> bettingHelperProvider,
            Provider<AdMostConfig> adMostConfigProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ListMpuItemManager> listMpuItemManagerProvider
    ) {
        return new CommonUIModule_ProvideBasketMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory(
                module,
                configHelperProvider,
                bettingHelperProvider,
                adMostConfigProvider,
                dataManagerProvider,
                listMpuItemManagerProvider
        );
    }

    /**
     * All parameter types differ, so passing arguments in the wrong order fails to compile instead
     * of silently mixing up dependencies.
     */
    public static BasketMatchCommentariesPresenter provideBasketMatchCommentariesPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            ConfigHelper configHelper,
            BettingHelper bettingHelper,
            AdMostConfig adMostConfig,
            DataManager dataManager,
            ListMpuItemManager listMpuItemManager
    ) {
        // checkNotNullFromProvides turns a null from the module method into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketMatchCommentariesPresenter$app_matchendirectProductionRelease(
                        configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager
                )
        );
    }
}
