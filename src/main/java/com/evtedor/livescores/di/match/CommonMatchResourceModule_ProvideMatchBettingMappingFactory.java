/*
 * Produces a String from CommonMatchResourceModule.provideMatchBettingMapping, feeding it a
 * Resources, a LocaleHelper and a LanguageHelper that get() pulls from three Providers held since
 * construction. get() resolves the inputs and defers to the static method, which calls the module
 * and fails on null, so code that already has the three objects can call the static method
 * directly.
 */
package com.evtedor.livescores.di.match;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMatchResourceModule_ProvideMatchBettingMappingFactory
    implements Provider {
  private final CommonMatchResourceModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonMatchResourceModule_ProvideMatchBettingMappingFactory(
      CommonMatchResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Java evaluates arguments left to right, so Resources is fetched before LocaleHelper and
   * LanguageHelper, and all three are fetched again on every call.
   */
  @Override
  public String get() {
    return provideMatchBettingMapping(
        module,
        resourcesProvider.get(),
        localeHelperProvider.get(),
        languageHelperProvider.get());
  }

  public static String provideMatchBettingMapping(
      CommonMatchResourceModule instance,
      Resources resources,
      LocaleHelper localeHelper,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMatchBettingMapping(resources, localeHelper, languageHelper));
  }
}
