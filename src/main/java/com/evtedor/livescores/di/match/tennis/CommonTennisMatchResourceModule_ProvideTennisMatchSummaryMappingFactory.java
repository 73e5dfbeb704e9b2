/*
 * Exposes CommonTennisMatchResourceModule.provideTennisMatchSummaryMapping as a Provider of
 * String; the module is kept directly, while Resources and LanguageHelper come from providers
 * resolved each time get is called.
 */
package com.evtedor.livescores.di.match.tennis;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTennisMatchResourceModule_ProvideTennisMatchSummaryMappingFactory implements Provider<String> {
  private final CommonTennisMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonTennisMatchResourceModule_ProvideTennisMatchSummaryMappingFactory(
      CommonTennisMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * No caching, so repeated calls repeat both lookups and the module call.
   */
  @Override public String get() {
    return provideTennisMatchSummaryMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Static so the call can be made with ready inputs; a null module result throws
   * NullPointerException.
   */
  public static String provideTennisMatchSummaryMapping(CommonTennisMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideTennisMatchSummaryMapping(resources, helper));
  }
}
