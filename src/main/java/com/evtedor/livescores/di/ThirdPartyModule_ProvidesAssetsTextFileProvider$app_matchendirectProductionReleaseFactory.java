/*
 * Provides an AssetsTextFileProvider made by ThirdPartyModule from the Android Application, which
 * get() fetches from appProvider each time.
 */
package com.evtedor.livescores.di;

import android.app.Application;

import com.evtedor.livescores.io.AssetsTextFileProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvidesAssetsTextFileProvider$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * Supplies the Application object that the module needs to create the file provider; it is
   * called once per get().
   */
  private final Provider<Application> appProvider;

  public ThirdPartyModule_ProvidesAssetsTextFileProvider$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AssetsTextFileProvider get() {
    return providesAssetsTextFileProvider$app_matchendirectProductionRelease(module, appProvider.get());
  }

  /**
   * Forwards the Application to the module unchanged, and throws NullPointerException if the
   * module returns null instead of a provider.
   */
  public static AssetsTextFileProvider providesAssetsTextFileProvider$app_matchendirectProductionRelease(
      ThirdPartyModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAssetsTextFileProvider$app_matchendirectProductionRelease(application));
  }
}
