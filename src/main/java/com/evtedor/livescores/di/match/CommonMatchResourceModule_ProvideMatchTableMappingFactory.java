/*
 * Returns a String from CommonMatchResourceModule.provideMatchTableMapping, fed by a Resources and
 * a LanguageHelper taken from two Providers. The module and Providers are set once in the
 * constructor; get() resolves the Providers, and the static method makes the call and performs the
 * null check.
 */
package com.evtedor.livescores.di.match;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMatchResourceModule_ProvideMatchTableMappingFactory
    implements Provider {
  private final CommonMatchResourceModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonMatchResourceModule_ProvideMatchTableMappingFactory(
      CommonMatchResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Resources is requested before LanguageHelper, and neither result is cached between calls.
   */
  @Override
  public String get() {
    return provideMatchTableMapping(
        module, resourcesProvider.get(), languageHelperProvider.get());
  }

  public static String provideMatchTableMapping(
      CommonMatchResourceModule instance,
      Resources resources,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMatchTableMapping(resources, languageHelper));
  }
}
