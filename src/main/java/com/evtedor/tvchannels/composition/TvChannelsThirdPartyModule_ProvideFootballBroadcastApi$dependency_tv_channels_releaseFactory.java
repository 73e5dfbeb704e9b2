/*
 * Supplies the FootballBroadcastApi by delegating to TvChannelsThirdPartyModule with a Retrofit
 * instance, rejecting a null result.
 */
package com.evtedor.tvchannels.composition;

import com.evtedor.tvchannels.network.api.FootballBroadcastApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TvChannelsThirdPartyModule_ProvideFootballBroadcastApi$dependency_tv_channels_releaseFactory implements Provider {
  public static FootballBroadcastApi provideFootballBroadcastApi$dependency_tv_channels_release(
      final TvChannelsThirdPartyModule instance, final Retrofit retrofit) {
    // The method keeps no state or cache, so each call asks the module again; a null from the
    // module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFootballBroadcastApi$dependency_tv_channels_release(retrofit));
  }
}
