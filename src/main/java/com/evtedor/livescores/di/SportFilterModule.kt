package com.evtedor.livescores.di

import com.evtedor.android.adapter.home.SportFilterCardFactory
import com.evtedor.livescores.presentation.ui.home.delegate.DefaultSportFilterCardFactory
import com.evtedor.livescores.presentation.ui.sport.SonuclarSportFilterProvider
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The sports this build lists, for the home fetcher and every screen with a sport filter, and the filter card. */
@Module
@InstallIn(SingletonComponent::class)
interface SportFilterModule {
    @Binds
    fun bindSportFilterProvider(provider: SonuclarSportFilterProvider): SportFilterProvider

    @Binds
    fun bindSportFilterCardFactory(factory: DefaultSportFilterCardFactory): SportFilterCardFactory
}
