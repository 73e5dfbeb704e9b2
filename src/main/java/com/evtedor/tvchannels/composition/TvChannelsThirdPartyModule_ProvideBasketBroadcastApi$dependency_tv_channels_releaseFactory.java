/*
 * Builds the BasketBroadcastApi for injection by passing a Retrofit instance to
 * TvChannelsThirdPartyModule and returning whatever the module creates.
 */
package com.evtedor.tvchannels.composition;

import com.evtedor.tvchannels.network.api.BasketBroadcastApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TvChannelsThirdPartyModule_ProvideBasketBroadcastApi$dependency_tv_channels_releaseFactory implements Provider {
  public static BasketBroadcastApi provideBasketBroadcastApi$dependency_tv_channels_release(
      final TvChannelsThirdPartyModule instance, final Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketBroadcastApi$dependency_tv_channels_release(retrofit));
  }
}
