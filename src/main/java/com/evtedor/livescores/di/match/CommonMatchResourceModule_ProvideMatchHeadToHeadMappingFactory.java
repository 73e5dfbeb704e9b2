/*
 * Yields the String built by CommonMatchResourceModule.provideMatchHeadToHeadMapping from a
 * Resources and a LanguageHelper. The module instance and both Providers are fixed at
 * construction; get() draws one value from each Provider per call and routes them through the
 * static method.
 */
package com.evtedor.livescores.di.match;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMatchResourceModule_ProvideMatchHeadToHeadMappingFactory
    implements Provider {
  private final CommonMatchResourceModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonMatchResourceModule_ProvideMatchHeadToHeadMappingFactory(
      CommonMatchResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideMatchHeadToHeadMapping(
        module, resourcesProvider.get(), languageHelperProvider.get());
  }

  public static String provideMatchHeadToHeadMapping(
      CommonMatchResourceModule instance,
      Resources resources,
      LanguageHelper languageHelper) {
    // Rejects a null return from the module method by throwing NullPointerException, so a caller
    // of either entry point receives a non-null String.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMatchHeadToHeadMapping(resources, languageHelper));
  }
}
