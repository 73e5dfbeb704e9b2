/*
 * Builds a BasketMatchHeadToHeadPresenter from five dependencies: a Context, AppVariants, a
 * ConfigHelper, a GeoRestrictedFeaturesManager and a LanguageHelper. Each one is fetched from its
 * provider when get() runs. get() forwards them through the static provide method to the
 * CommonUIModule method of the same name, which constructs the presenter. The constructor and
 * create store the providers without calling them, so a provider that throws only shows up at
 * get().
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadPresenter;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBasketMatchH2HPresenter$app_matchendirectProductionReleaseFactory implements Provider<BasketMatchHeadToHeadPresenter> {
    /**
     * Every get() call uses the same module object. Whether it returns a new presenter each time
     * is decided by the module, not here.
     */
    private final CommonUIModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppVariants> appVariantsProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public CommonUIModule_ProvideBasketMatchH2HPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<AppVariants> appVariantsProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appVariantsProvider = appVariantsProvider;
        this.configHelperProvider = configHelperProvider;
        this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public BasketMatchHeadToHeadPresenter get() {
        // Providers are called left to right, context first and language helper last. An exception
        // from any of them stops the call before the module runs.
        return provideBasketMatchH2HPresenter$app_matchendirectProductionRelease(
                module, contextProvider.get(), appVariantsProvider.get(),
                configHelperProvider.get(), geoRestrictedFeaturesManagerProvider.get(),
                languageHelperProvider.get()
        );
    }

    /**
     * Same result as the constructor; nothing is resolved here.
     */
    public static CommonUIModule_ProvideBasketMatchH2HPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<Context> contextProvider,
            Provider<AppVariants> appVariantsProvider,
            Provider<ConfigHelper> configHelperProvider,
            Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
            Provider<LanguageHelper> languageHelperProvider
    ) {
        return new CommonUIModule_ProvideBasketMatchH2HPresenter$app_matchendirectProductionReleaseFactory(
                module, contextProvider, appVariantsProvider, configHelperProvider,
                geoRestrictedFeaturesManagerProvider, languageHelperProvider
        );
    }

    /**
     * Can be called directly with ready values. The argument order must match the module method's
     * order, and the distinct parameter types enforce that at compile time.
     */
    public static BasketMatchHeadToHeadPresenter provideBasketMatchH2HPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            Context context,
            AppVariants appVariants,
            ConfigHelper configHelper,
            GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
            LanguageHelper languageHelper
    ) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketMatchH2HPresenter$app_matchendirectProductionRelease(
                        context, appVariants, configHelper, geoRestrictedFeaturesManager, languageHelper
                )
        );
    }
}
