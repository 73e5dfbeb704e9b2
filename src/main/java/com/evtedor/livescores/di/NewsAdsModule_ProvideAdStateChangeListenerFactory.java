/*
 * Combines an AdTagsStateProvider and an AdsVisibilityStateProvider through NewsAdsModule into one
 * AdStateChangeEvents instance. Both input types are produced by the two state-provider factories
 * in this package.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import perform.goal.ads.state.tag.provider.AdTagsStateProvider;
import perform.goal.ads.state.visibility.provider.AdsVisibilityStateProvider;
import perform.goal.android.ui.ads.infrastructure.AdStateChangeEvents;

public final class NewsAdsModule_ProvideAdStateChangeListenerFactory implements Provider {
    public static AdStateChangeEvents provideAdStateChangeListener(NewsAdsModule instance, AdTagsStateProvider provider, AdsVisibilityStateProvider provider2) {
        // The tag state provider goes first and the visibility provider second. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAdStateChangeListener(provider, provider2));
    }
}
