/*
 * Builds an AkamaiService from an AkamaiKeyProvider: get() resolves the key provider through
 * akamaiKeyProvider, then ThirdPartyModule constructs the service, and a null result is rejected.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.network.akamai.AkamaiKeyProvider;
import com.evtedor.livescores.network.akamai.AkamaiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvidesAkamaiService$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * Resolved on each get(); nothing resolved is kept.
   */
  private final Provider<AkamaiKeyProvider> akamaiKeyProvider;

  public ThirdPartyModule_ProvidesAkamaiService$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<AkamaiKeyProvider> akamaiKeyProvider) {
    this.module = module;
    this.akamaiKeyProvider = akamaiKeyProvider;
  }

  @Override
  public AkamaiService get() {
    // Because the key provider is resolved before the module runs, any failure in creating it
    // surfaces here and no service is built.
    return providesAkamaiService$app_matchendirectProductionRelease(module, akamaiKeyProvider.get());
  }

  public static AkamaiService providesAkamaiService$app_matchendirectProductionRelease(
      ThirdPartyModule module, AkamaiKeyProvider akamaiKeyProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAkamaiService$app_matchendirectProductionRelease(akamaiKeyProvider));
  }
}
