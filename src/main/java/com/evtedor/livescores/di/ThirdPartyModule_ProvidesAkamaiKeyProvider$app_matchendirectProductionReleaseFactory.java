/*
 * Supplies an AkamaiKeyProvider by passing an AssetsTextFileProvider, obtained per call from
 * assetsFileProvider, to the module's provide method and checking that the result is not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.io.AssetsTextFileProvider;
import com.evtedor.livescores.network.akamai.AkamaiKeyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvidesAkamaiKeyProvider$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<AssetsTextFileProvider> assetsFileProvider;

  public ThirdPartyModule_ProvidesAkamaiKeyProvider$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<AssetsTextFileProvider> assetsFileProvider) {
    this.module = module;
    this.assetsFileProvider = assetsFileProvider;
  }

  @Override
  public AkamaiKeyProvider get() {
    return providesAkamaiKeyProvider$app_matchendirectProductionRelease(
        module, assetsFileProvider.get());
  }

  public static AkamaiKeyProvider providesAkamaiKeyProvider$app_matchendirectProductionRelease(
      ThirdPartyModule module, AssetsTextFileProvider assetsFileProvider) {
    // The module decides how the key provider is built from the assets provider; this method only
    // forwards the argument and turns a null result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesAkamaiKeyProvider$app_matchendirectProductionRelease(assetsFileProvider));
  }
}
