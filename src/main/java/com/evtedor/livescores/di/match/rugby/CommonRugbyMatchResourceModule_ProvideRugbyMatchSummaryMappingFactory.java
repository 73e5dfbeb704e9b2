/*
 * Feeds Resources and LanguageHelper, obtained from providers, into
 * CommonRugbyMatchResourceModule.provideRugbyMatchSummaryMapping and serves the resulting String
 * as a Provider; the static method carries the actual call and the null check.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyMatchSummaryMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonRugbyMatchResourceModule_ProvideRugbyMatchSummaryMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Providers are consulted anew on each call, Resources before LanguageHelper.
   */
  @Override public String get() {
    return provideRugbyMatchSummaryMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * A null from the module raises NullPointerException here rather than reaching the caller.
   */
  public static String provideRugbyMatchSummaryMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyMatchSummaryMapping(resources, helper));
  }
}
