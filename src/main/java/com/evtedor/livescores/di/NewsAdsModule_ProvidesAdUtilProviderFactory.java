/*
 * Builds an AdUtilProvider from the app's DataManager through NewsAdsModule.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.android.ui.ads.util.AdUtilProvider;

public final class NewsAdsModule_ProvidesAdUtilProviderFactory implements Provider {
    public static AdUtilProvider providesAdUtilProvider(NewsAdsModule instance, DataManager dataManager) {
        // Returns the module's result unchanged, or throws NullPointerException when it is null.
        return Preconditions.checkNotNullFromProvides(instance.providesAdUtilProvider(dataManager));
    }
}
