/*
 * Turns an AdsVisibilityStateSettingsStorage into an AdsVisibilityStateProvider through
 * NewsAdsModule. The storage type comes from the settings-storage factory, and the provider type
 * feeds the ad state change listener factory.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.ads.state.visibility.provider.AdsVisibilityStateProvider;
import perform.goal.ads.state.visibility.storage.AdsVisibilityStateSettingsStorage;

public final class NewsAdsModule_ProvidesAdsVisibilityStateProviderFactory implements Provider {
    public static AdsVisibilityStateProvider providesAdsVisibilityStateProvider(NewsAdsModule instance, AdsVisibilityStateSettingsStorage storage) {
        // A null result from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAdsVisibilityStateProvider(storage));
    }
}
