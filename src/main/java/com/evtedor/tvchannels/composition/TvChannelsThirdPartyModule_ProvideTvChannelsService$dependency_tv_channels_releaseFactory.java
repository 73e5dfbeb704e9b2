/*
 * Turns a TvChannelsService into the TvChannelsRepository type that TvChannelsPresenter_Factory
 * takes, by delegating to TvChannelsThirdPartyModule.
 */
package com.evtedor.tvchannels.composition;

import com.evtedor.tvchannels.network.repository.TvChannelsRepository;
import com.evtedor.tvchannels.network.service.TvChannelsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvChannelsThirdPartyModule_ProvideTvChannelsService$dependency_tv_channels_releaseFactory implements Provider {
  public static TvChannelsRepository provideTvChannelsService$dependency_tv_channels_release(
      final TvChannelsThirdPartyModule instance, final TvChannelsService tvChannelsService) {
    // The input is a service but the output is a repository; a null repository from the module
    // raises NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTvChannelsService$dependency_tv_channels_release(tvChannelsService));
  }
}
