/*
 * Adapts ApiModule's interstitial provide method to Dagger. get() resolves an
 * InterstitialBehavior, and the module turns it into the InterstitialHelper that injection sites
 * ask for.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.splash.InterstitialBehavior;
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideInterstitialHelper$app_matchendirectProductionReleaseFactory implements Provider<InterstitialHelper> {
    private final ApiModule module;
    /**
     * Named interstitialManagerProvider but typed InterstitialBehavior; the module maps that value
     * to the InterstitialHelper that is returned.
     */
    private final Provider<InterstitialBehavior> interstitialManagerProvider;

    public ApiModule_ProvideInterstitialHelper$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<InterstitialBehavior> interstitialManagerProvider) {
        this.module = module;
        this.interstitialManagerProvider = interstitialManagerProvider;
    }

    public InterstitialHelper get() {
        // Each call resolves the behaviour again and calls the module again.
        return provideInterstitialHelper$app_matchendirectProductionRelease(this.module, this.interstitialManagerProvider.get());
    }

    public static InterstitialHelper provideInterstitialHelper$app_matchendirectProductionRelease(ApiModule instance, InterstitialBehavior interstitialManager) {
        // A null result from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideInterstitialHelper$app_matchendirectProductionRelease(interstitialManager));
    }
}
