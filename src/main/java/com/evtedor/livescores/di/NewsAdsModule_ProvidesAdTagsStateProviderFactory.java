/*
 * Wraps an AdTagsSettingsStorage into an AdTagsStateProvider using NewsAdsModule. It sits between
 * the storage factory and the ad state change listener factory.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.ads.state.tag.provider.AdTagsStateProvider;
import perform.goal.ads.state.tag.storage.AdTagsSettingsStorage;

public final class NewsAdsModule_ProvidesAdTagsStateProviderFactory implements Provider {
    public static AdTagsStateProvider providesAdTagsStateProvider(NewsAdsModule instance, AdTagsSettingsStorage storage) {
        // A null provider from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAdTagsStateProvider(storage));
    }
}
