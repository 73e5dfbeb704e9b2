/*
 * Exposes CommonRugbyMatchResourceModule.provideRugbyTableMatchMapping as a Provider of String,
 * taking the module directly and its Resources and LanguageHelper arguments through providers that
 * get resolves on demand.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyTableMatchMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Stores references without calling any provider.
   */
  public CommonRugbyMatchResourceModule_ProvideRugbyTableMatchMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * No memoisation: repeated calls fetch both inputs again and rerun the module method.
   */
  @Override public String get() {
    return provideRugbyTableMatchMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static String provideRugbyTableMatchMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyTableMatchMapping(resources, helper));
  }
}
