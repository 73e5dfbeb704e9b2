/*
 * Makes CommonTennisMatchResourceModule.provideTennisMatchH2HMapping available as a Provider of
 * String, with get pulling Resources and LanguageHelper from their providers and forwarding them
 * to a static method that null-checks the result.
 */
package com.evtedor.livescores.di.match.tennis;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTennisMatchResourceModule_ProvideTennisMatchH2HMappingFactory implements Provider<String> {
  private final CommonTennisMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Only assigns fields; providers stay untouched until get.
   */
  public CommonTennisMatchResourceModule_ProvideTennisMatchH2HMappingFactory(
      CommonTennisMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Recomputes on every call; no result is stored.
   */
  @Override public String get() {
    return provideTennisMatchH2HMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * A null module result is turned into NullPointerException by checkNotNullFromProvides.
   */
  public static String provideTennisMatchH2HMapping(CommonTennisMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideTennisMatchH2HMapping(resources, helper));
  }
}
