/*
 * Hilt providers for the fragment component; neither carries a scope annotation, so each injection
 * request gets a new mapper or a new FavOddSelectionManager.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager
import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object OddFavModule {
    @Provides
    fun provideSelectedFavMarketOddMapper(): SelectedFavMarketOddMapper = SelectedFavMarketOddMapper()

    @Provides
    fun provideSelectionManager(): FavOddSelectionManager = FavOddSelectionManager()
}
