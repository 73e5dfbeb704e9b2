/*
 * Builds a String via CommonMatchResourceModule.provideMatchPredictionTabMapping from a Resources
 * and a LanguageHelper. The two dependencies sit behind Providers and are resolved inside get(),
 * not at construction, then passed with the module to the static method.
 */
package com.evtedor.livescores.di.match;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMatchResourceModule_ProvideMatchPredictionTabMappingFactory
    implements Provider {
  private final CommonMatchResourceModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonMatchResourceModule_ProvideMatchPredictionTabMappingFactory(
      CommonMatchResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideMatchPredictionTabMapping(
        module, resourcesProvider.get(), languageHelperProvider.get());
  }

  public static String provideMatchPredictionTabMapping(
      CommonMatchResourceModule instance,
      Resources resources,
      LanguageHelper languageHelper) {
    // Dagger's check here turns a null module result into a NullPointerException, so no null
    // String leaves either entry point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMatchPredictionTabMapping(resources, languageHelper));
  }
}
