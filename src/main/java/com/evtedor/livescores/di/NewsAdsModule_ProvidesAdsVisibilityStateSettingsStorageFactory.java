/*
 * Creates the AdsVisibilityStateSettingsStorage from the Android Application through
 * NewsAdsModule. This is the step before the visibility state provider can be built.
 */
package com.evtedor.livescores.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.ads.state.visibility.storage.AdsVisibilityStateSettingsStorage;

public final class NewsAdsModule_ProvidesAdsVisibilityStateSettingsStorageFactory implements Provider {
    public static AdsVisibilityStateSettingsStorage providesAdsVisibilityStateSettingsStorage(NewsAdsModule instance, Application application) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesAdsVisibilityStateSettingsStorage(application));
    }
}
