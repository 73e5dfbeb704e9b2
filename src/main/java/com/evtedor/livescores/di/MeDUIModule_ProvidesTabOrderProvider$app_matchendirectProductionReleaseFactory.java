/*
 * Builds the TabOrderProvider for RootFragmentChild tabs by passing a GeoRestrictedFeaturesManager
 * and an EditorialCompatibilityDataProvider to the MeDUIModule instance's provider method, and
 * returns the result only if it is non-null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider;
import com.evtedor.livescores.presentation.ui.base.RootFragmentChild;
import com.evtedor.livescores.presentation.ui.base.TabOrderProvider;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvidesTabOrderProvider$app_matchendirectProductionReleaseFactory implements Provider {
    public static TabOrderProvider<RootFragmentChild> providesTabOrderProvider$app_matchendirectProductionRelease(MeDUIModule instance, GeoRestrictedFeaturesManager featuresManager, EditorialCompatibilityDataProvider editorialCompatibilityDataProvider) {
        // Both arguments go to the module in the order they arrive. A null from the module makes
        // checkNotNullFromProvides throw NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(instance.providesTabOrderProvider$app_matchendirectProductionRelease(featuresManager, editorialCompatibilityDataProvider));
    }
}
