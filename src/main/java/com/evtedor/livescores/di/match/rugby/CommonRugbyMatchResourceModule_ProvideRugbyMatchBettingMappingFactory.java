/*
 * Supplies the String produced by CommonRugbyMatchResourceModule.provideRugbyMatchBettingMapping
 * as a Provider; get pulls Resources and LanguageHelper from the stored providers and hands them,
 * with the module, to the static method.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyMatchBettingMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Only keeps the references; no provider is queried until get runs.
   */
  public CommonRugbyMatchResourceModule_ProvideRugbyMatchBettingMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call queries both providers again, so the result is recomputed rather than cached here.
   */
  @Override public String get() {
    return provideRugbyMatchBettingMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  public static String provideRugbyMatchBettingMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyMatchBettingMapping(resources, helper));
  }
}
