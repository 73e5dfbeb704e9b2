package com.evtedor.livescores.di

import com.evtedor.livescores.presentation.ui.sport.SonuclarSportFilterProvider
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The sports this build lists, for the home fetcher and every screen with a sport filter. */
@Module
@InstallIn(SingletonComponent::class)
interface SportFilterModule {
    @Binds
    fun bindSportFilterProvider(provider: SonuclarSportFilterProvider): SportFilterProvider
}
