package com.evtedor.livescores.presentation.ui.home.oddfav

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager
import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper

@Module
@InstallIn(SingletonComponent::class)
object OddFavModule {
    @Provides
    fun provideSelectionManager() = FavOddSelectionManager()

    @Provides
    fun provideSelectedFavMarketOddMapper() = SelectedFavMarketOddMapper()
}
