/*
 * Supplies a FavOddSelectionManager from the singleton OddFavModule, and rejects a null result
 * with an exception.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav;

import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OddFavModule_ProvideSelectionManagerFactory implements Provider<FavOddSelectionManager> {
    /**
     * Holds nothing between calls, so any reuse of the instance depends on the module.
     */
    public FavOddSelectionManager get() {
        return provideSelectionManager();
    }

    public static FavOddSelectionManager provideSelectionManager() {
        return Preconditions.checkNotNullFromProvides(OddFavModule.INSTANCE.provideSelectionManager());
    }
}
