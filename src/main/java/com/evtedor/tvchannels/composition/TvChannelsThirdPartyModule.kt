/*
 * Registers the TV-channel network types with Hilt's application-wide component. Each of the four
 * sport broadcast APIs is a Retrofit proxy built from the Retrofit instance qualified
 * "sportfeedsRetrofit", so they all share its base URL and converters. Every provider is scoped
 * @Singleton, so one instance is created and reused. The last provider returns the injected
 * TvChannelsService wherever a TvChannelsRepository is requested.
 */
package com.evtedor.tvchannels.composition

import com.evtedor.tvchannels.network.api.BasketBroadcastApi
import com.evtedor.tvchannels.network.api.FootballBroadcastApi
import com.evtedor.tvchannels.network.api.RugbyBroadcastApi
import com.evtedor.tvchannels.network.api.VolleyBroadcastApi
import com.evtedor.tvchannels.network.repository.TvChannelsRepository
import com.evtedor.tvchannels.network.service.TvChannelsService

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class TvChannelsThirdPartyModule {
    /**
     * The name must match the qualifier on the Retrofit binding, or Hilt fails to resolve it at
     * build time.
     */
    @Singleton
    @Provides
    internal fun provideBasketBroadcastApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): BasketBroadcastApi = retrofit.create(
        BasketBroadcastApi::class.java)

    @Singleton
    @Provides
    internal fun provideFootballBroadcastApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): FootballBroadcastApi = retrofit.create(
        FootballBroadcastApi::class.java)

    @Singleton
    @Provides
    internal fun provideVolleyBroadcastApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): VolleyBroadcastApi = retrofit.create(
        VolleyBroadcastApi::class.java)

    @Singleton
    @Provides
    internal fun provideRugbyBroadcastApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): RugbyBroadcastApi = retrofit.create(
        RugbyBroadcastApi::class.java)

    /**
     * Returns its argument unchanged, so the service's own injection rules decide how it is built.
     */
    @Singleton
    @Provides
    internal fun provideTvChannelsService(tvChannelsService: TvChannelsService): TvChannelsRepository = tvChannelsService
}
