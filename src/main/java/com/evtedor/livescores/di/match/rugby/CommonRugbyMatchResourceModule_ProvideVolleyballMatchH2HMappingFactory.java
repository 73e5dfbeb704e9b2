/*
 * Delivers the String from CommonRugbyMatchResourceModule.provideVolleyballMatchH2HMapping through
 * a Provider: get resolves Resources and LanguageHelper from their providers and passes both, with
 * the module, to the static method.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideVolleyballMatchH2HMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonRugbyMatchResourceModule_ProvideVolleyballMatchH2HMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Runs anew for every request; the Resources provider is asked first, then the LanguageHelper
   * one.
   */
  @Override public String get() {
    return provideVolleyballMatchH2HMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * checkNotNullFromProvides rejects a null module result with NullPointerException.
   */
  public static String provideVolleyballMatchH2HMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchH2HMapping(resources, helper));
  }
}
