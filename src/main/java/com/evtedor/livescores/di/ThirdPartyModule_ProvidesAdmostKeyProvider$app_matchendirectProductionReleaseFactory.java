/*
 * Assembles an AdmostKeyProvider from three inputs: an AssetsTextFileProvider, an
 * AdmostConfigProvider typed to AdMostConfiguration, and an AdmostFileProvider. get() resolves all
 * three providers and hands them, with the stored module, to the static method. That method
 * delegates construction to ThirdPartyModule and rejects a null result.
 */
package com.evtedor.livescores.di;

import admost.sdk.base.AdMostConfiguration;

import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.ads.admost.AdmostFileProvider;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.io.AssetsTextFileProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvidesAdmostKeyProvider$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<AssetsTextFileProvider> assetsFileProvider;

  private final Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProvider;

  private final Provider<AdmostFileProvider> admostFileProvider;

  /**
   * All three providers are stored unresolved, so no dependency is created until get() runs.
   */
  public ThirdPartyModule_ProvidesAdmostKeyProvider$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module,
      Provider<AssetsTextFileProvider> assetsFileProvider,
      Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProvider,
      Provider<AdmostFileProvider> admostFileProvider) {
    this.module = module;
    this.assetsFileProvider = assetsFileProvider;
    this.admostConfigProvider = admostConfigProvider;
    this.admostFileProvider = admostFileProvider;
  }

  @Override
  public AdmostKeyProvider get() {
    // Arguments are evaluated left to right: assets provider first, then config provider, then
    // file provider. If one throws, the later ones are never requested and the module is not
    // called.
    return providesAdmostKeyProvider$app_matchendirectProductionRelease(
        module, assetsFileProvider.get(), admostConfigProvider.get(), admostFileProvider.get());
  }

  public static AdmostKeyProvider providesAdmostKeyProvider$app_matchendirectProductionRelease(
      ThirdPartyModule module,
      AssetsTextFileProvider assetsFileProvider,
      AdmostConfigProvider<AdMostConfiguration> admostConfigProvider,
      AdmostFileProvider admostFileProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAdmostKeyProvider$app_matchendirectProductionRelease(
            assetsFileProvider, admostConfigProvider, admostFileProvider));
  }
}
