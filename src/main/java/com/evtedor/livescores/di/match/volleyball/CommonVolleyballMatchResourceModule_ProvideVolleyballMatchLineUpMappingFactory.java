/*
 * Delivers the String from CommonVolleyballMatchResourceModule.provideVolleyballMatchLineUpMapping
 * as a Provider, resolving its one LanguageHelper argument lazily inside get and rejecting a null
 * module result.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchLineUpMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchLineUpMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Nothing is stored between calls, so each call repeats the lookup and the module call.
   */
  @Override public String get() {
    return provideVolleyballMatchLineUpMapping(module, helperProvider.get());
  }

  /**
   * Null module output becomes NullPointerException.
   */
  public static String provideVolleyballMatchLineUpMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchLineUpMapping(helper));
  }
}
