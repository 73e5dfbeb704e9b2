/*
 * Supplies an AdmostFileProvider built by ThirdPartyModule from a MobileServiceProvider. get()
 * obtains the MobileServiceProvider from the injected provider on every call before delegating to
 * the static method.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.mobile.service.MobileServiceProvider;
import com.evtedor.livescores.ads.admost.AdmostFileProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvidesAdmostFileProvider$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * Provider of the MobileServiceProvider instance; it is resolved lazily inside get(), not when
   * this factory is constructed.
   */
  private final Provider<MobileServiceProvider> mobileServiceProvider;

  public ThirdPartyModule_ProvidesAdmostFileProvider$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<MobileServiceProvider> mobileServiceProvider) {
    this.module = module;
    this.mobileServiceProvider = mobileServiceProvider;
  }

  @Override
  public AdmostFileProvider get() {
    return providesAdmostFileProvider$app_matchendirectProductionRelease(
        module, mobileServiceProvider.get());
  }

  public static AdmostFileProvider providesAdmostFileProvider$app_matchendirectProductionRelease(
      ThirdPartyModule module, MobileServiceProvider mobileServiceProvider) {
    // A null from the module method throws NullPointerException, so whoever calls get() receives a
    // non-null AdmostFileProvider.
    return Preconditions.checkNotNullFromProvides(
        module.providesAdmostFileProvider$app_matchendirectProductionRelease(mobileServiceProvider));
  }
}
