/*
 * Serves the String from CommonTennisMatchResourceModule.provideMatchCommentsTabMapping as a
 * javax.inject Provider, resolving the Resources and LanguageHelper arguments from injected
 * providers only when get runs.
 */
package com.evtedor.livescores.di.match.tennis;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTennisMatchResourceModule_ProvideMatchCommentsTabMappingFactory implements Provider<String> {
  private final CommonTennisMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  public CommonTennisMatchResourceModule_ProvideMatchCommentsTabMappingFactory(
      CommonTennisMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call fetches both inputs again and recomputes; this class holds no cached value.
   */
  @Override public String get() {
    return provideMatchCommentsTabMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Also callable directly with ready inputs; a null module result becomes NullPointerException.
   */
  public static String provideMatchCommentsTabMapping(CommonTennisMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchCommentsTabMapping(resources, helper));
  }
}
