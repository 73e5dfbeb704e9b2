/*
 * Serves the String from CommonVolleyballMatchResourceModule.provideVolleyballTeamTableMapping as
 * a Provider, obtaining the LanguageHelper from its provider whenever get runs and passing it with
 * the module to the static method.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballTeamTableMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  public CommonVolleyballMatchResourceModule_ProvideVolleyballTeamTableMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call asks the provider again; the result is not cached.
   */
  @Override public String get() {
    return provideVolleyballTeamTableMapping(module, helperProvider.get());
  }

  /**
   * A null module result surfaces as NullPointerException.
   */
  public static String provideVolleyballTeamTableMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballTeamTableMapping(helper));
  }
}
