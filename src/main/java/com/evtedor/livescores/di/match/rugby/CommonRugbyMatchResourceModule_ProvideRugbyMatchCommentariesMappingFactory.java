/*
 * Bridges CommonRugbyMatchResourceModule.provideRugbyMatchCommentariesMapping to a javax.inject
 * Provider of String, resolving its Resources and LanguageHelper arguments from injected providers
 * at the moment get is called.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyMatchCommentariesMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonRugbyMatchResourceModule_ProvideRugbyMatchCommentariesMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override public String get() {
    return provideRugbyMatchCommentariesMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Usable without a Provider instance when the caller already holds the module and both inputs; a
   * null from the module ends in NullPointerException instead of being returned.
   */
  public static String provideRugbyMatchCommentariesMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyMatchCommentariesMapping(resources, helper));
  }
}
