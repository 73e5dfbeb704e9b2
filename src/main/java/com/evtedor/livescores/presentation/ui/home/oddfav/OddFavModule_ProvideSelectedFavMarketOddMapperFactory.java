/*
 * Builds a SelectedFavMarketOddMapper by asking the singleton OddFavModule for one. The module's
 * result then passes a non-null check that throws instead of handing out null.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav;

import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OddFavModule_ProvideSelectedFavMarketOddMapperFactory implements Provider<SelectedFavMarketOddMapper> {
    /**
     * This class keeps no cached value, so each get asks the module again.
     */
    public SelectedFavMarketOddMapper get() {
        return provideSelectedFavMarketOddMapper();
    }

    public static SelectedFavMarketOddMapper provideSelectedFavMarketOddMapper() {
        return Preconditions.checkNotNullFromProvides(OddFavModule.INSTANCE.provideSelectedFavMarketOddMapper());
    }
}
