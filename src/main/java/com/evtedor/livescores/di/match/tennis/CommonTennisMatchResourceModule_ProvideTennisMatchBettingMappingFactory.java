/*
 * Produces the String from CommonTennisMatchResourceModule.provideTennisMatchBettingMapping as a
 * Provider. Besides the module it needs three inputs, Resources, LocaleHelper and LanguageHelper,
 * each held as a provider and resolved inside get before the static method runs.
 */
package com.evtedor.livescores.di.match.tennis;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonTennisMatchResourceModule_ProvideTennisMatchBettingMappingFactory implements Provider<String> {
  private final CommonTennisMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Stores the four references; no provider is called during construction.
   */
  public CommonTennisMatchResourceModule_ProvideTennisMatchBettingMappingFactory(
      CommonTennisMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Arguments resolve left to right on every call: Resources, then LocaleHelper, then
   * LanguageHelper, and the module method reruns each time.
   */
  @Override public String get() {
    return provideTennisMatchBettingMapping(module, resourcesProvider.get(), localeHelperProvider.get(),
        languageHelperProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise the String passes through
   * unchanged.
   */
  public static String provideTennisMatchBettingMapping(CommonTennisMatchResourceModule module,
      Resources resources, LocaleHelper localeHelper, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideTennisMatchBettingMapping(resources, localeHelper,
        languageHelper));
  }
}
