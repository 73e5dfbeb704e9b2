/*
 * Builds both use cases directly from the graph's SociosService, so they share whatever service
 * instance the graph supplies. The methods are unscoped, so every injection gets a newly
 * constructed use case.
 */
package com.evtedor.livescores.di.socios

import com.evtedor.livescores.data.repository.socios.SociosService
import com.evtedor.livescores.domain.interactors.socios.FetchSociosNewsUseCase
import com.evtedor.livescores.domain.interactors.socios.FetchSociosUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SociosModule {
    @Provides
    @JvmStatic
    fun provideFetchSociosUseCase(service: SociosService): FetchSociosUseCase = FetchSociosUseCase(service)

    @Provides
    @JvmStatic
    fun provideFetchSociosNewsUseCase(service: SociosService): FetchSociosNewsUseCase = FetchSociosNewsUseCase(service)
}
