/*
 * Supplies the String built by
 * CommonTennisMatchResourceModule.provideTennisMatchPredictionFragmentMapping through a
 * javax.inject Provider, resolving Resources and LanguageHelper lazily from providers and
 * delegating to a static method that forbids null.
 */
package com.evtedor.livescores.di.match.tennis;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTennisMatchResourceModule_ProvideTennisMatchPredictionFragmentMappingFactory implements Provider<String> {
  private final CommonTennisMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Holds references only; nothing is fetched at construction time.
   */
  public CommonTennisMatchResourceModule_ProvideTennisMatchPredictionFragmentMappingFactory(
      CommonTennisMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call asks both providers again, Resources first, and reruns the module method.
   */
  @Override public String get() {
    return provideTennisMatchPredictionFragmentMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  /**
   * Raises NullPointerException instead of returning a null from the module.
   */
  public static String provideTennisMatchPredictionFragmentMapping(CommonTennisMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideTennisMatchPredictionFragmentMapping(resources,
        helper));
  }
}
