/*
 * Obtains the ads ContextDataConfiguration from NewsAdsModule, whose method takes no inputs.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.android.ui.ads.configuration.ContextDataConfiguration;

public final class NewsAdsModule_ProvidesContextDataConfigurationFactory implements Provider {
    public static ContextDataConfiguration providesContextDataConfiguration(NewsAdsModule instance) {
        // The result is passed on only when it is non-null; null throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesContextDataConfiguration());
    }
}
