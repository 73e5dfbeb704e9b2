/*
 * Provides the VolleyBroadcastApi by handing a Retrofit instance to TvChannelsThirdPartyModule and
 * returning its non-null result.
 */
package com.evtedor.tvchannels.composition;

import com.evtedor.tvchannels.network.api.VolleyBroadcastApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TvChannelsThirdPartyModule_ProvideVolleyBroadcastApi$dependency_tv_channels_releaseFactory implements Provider {
  public static VolleyBroadcastApi provideVolleyBroadcastApi$dependency_tv_channels_release(
      final TvChannelsThirdPartyModule instance, final Retrofit retrofit) {
    // As with the other sport APIs, a null from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyBroadcastApi$dependency_tv_channels_release(retrofit));
  }
}
