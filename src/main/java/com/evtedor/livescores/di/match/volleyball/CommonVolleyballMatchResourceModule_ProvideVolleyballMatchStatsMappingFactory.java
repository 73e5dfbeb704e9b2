/*
 * Exposes CommonVolleyballMatchResourceModule.provideVolleyballMatchStatsMapping as a Provider of
 * String; the module is held directly and the LanguageHelper through a provider that get queries
 * on each call.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchStatsMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Assigns fields only; no provider is called yet.
   */
  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchStatsMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override public String get() {
    return provideVolleyballMatchStatsMapping(module, helperProvider.get());
  }

  /**
   * Callable with a ready helper; a null from the module throws NullPointerException.
   */
  public static String provideVolleyballMatchStatsMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchStatsMapping(helper));
  }
}
