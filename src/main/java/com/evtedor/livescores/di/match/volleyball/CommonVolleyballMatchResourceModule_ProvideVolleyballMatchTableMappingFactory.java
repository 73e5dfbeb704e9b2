/*
 * Bridges CommonVolleyballMatchResourceModule.provideVolleyballMatchTableMapping to a Provider of
 * String, with get resolving the LanguageHelper from its provider each time and delegating to the
 * static method.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchTableMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * No provider call happens during construction.
   */
  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchTableMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override public String get() {
    return provideVolleyballMatchTableMapping(module, helperProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise returns its String.
   */
  public static String provideVolleyballMatchTableMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchTableMapping(helper));
  }
}
