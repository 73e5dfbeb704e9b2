/*
 * Provides the String from CommonRugbyMatchResourceModule.provideRugbyMatchStatsMapping via
 * javax.inject.Provider, fetching its Resources and LanguageHelper inputs lazily from providers
 * each time get is called and checking the result for null.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyMatchStatsMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Keeps references only.
   */
  public CommonRugbyMatchResourceModule_ProvideRugbyMatchStatsMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override public String get() {
    return provideRugbyMatchStatsMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Static entry point shared with get; throws NullPointerException if the module method yields
   * null, otherwise returns its String as is.
   */
  public static String provideRugbyMatchStatsMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyMatchStatsMapping(resources, helper));
  }
}
