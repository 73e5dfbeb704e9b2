/*
 * Obtains the RugbyBroadcastApi from TvChannelsThirdPartyModule, which builds it from the given
 * Retrofit, and guards against a null result.
 */
package com.evtedor.tvchannels.composition;

import com.evtedor.tvchannels.network.api.RugbyBroadcastApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TvChannelsThirdPartyModule_ProvideRugbyBroadcastApi$dependency_tv_channels_releaseFactory implements Provider {
  public static RugbyBroadcastApi provideRugbyBroadcastApi$dependency_tv_channels_release(
      final TvChannelsThirdPartyModule instance, final Retrofit retrofit) {
    // Nothing is stored between calls, so whether callers share one API object depends entirely on
    // the module and on how this method is invoked.
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyBroadcastApi$dependency_tv_channels_release(retrofit));
  }
}
