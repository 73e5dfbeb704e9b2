/*
 * Serves the String from
 * CommonVolleyballMatchResourceModule.provideVolleyballMatchBettingFragmentMapping as a Provider,
 * taking a LocaleHelper and a LanguageHelper from injected providers when get runs; no Resources
 * is involved.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchBettingFragmentMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Stores references only; neither provider is called here.
   */
  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchBettingFragmentMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LocaleHelper> localeHelperProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.localeHelperProvider = localeHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Resolves LocaleHelper before LanguageHelper on each call, following left-to-right argument
   * evaluation, and recomputes every time.
   */
  @Override public String get() {
    return provideVolleyballMatchBettingFragmentMapping(module, localeHelperProvider.get(),
        languageHelperProvider.get());
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static String provideVolleyballMatchBettingFragmentMapping(CommonVolleyballMatchResourceModule module,
      LocaleHelper localeHelper, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchBettingFragmentMapping(localeHelper,
        languageHelper));
  }
}
