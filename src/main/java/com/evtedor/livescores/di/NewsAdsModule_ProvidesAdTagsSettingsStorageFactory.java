/*
 * Creates the AdTagsSettingsStorage from the Android Application through NewsAdsModule. The
 * AdTagsStateProvider factory takes this storage as its input.
 */
package com.evtedor.livescores.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.ads.state.tag.storage.AdTagsSettingsStorage;

public final class NewsAdsModule_ProvidesAdTagsSettingsStorageFactory implements Provider {
    public static AdTagsSettingsStorage providesAdTagsSettingsStorage(NewsAdsModule instance, Application application) {
        // A null storage from the module makes checkNotNullFromProvides throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAdTagsSettingsStorage(application));
    }
}
