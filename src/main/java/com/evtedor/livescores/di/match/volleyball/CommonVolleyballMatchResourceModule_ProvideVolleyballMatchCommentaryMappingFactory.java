/*
 * Wraps CommonVolleyballMatchResourceModule.provideVolleyballMatchCommentaryMapping as a Provider
 * of String, with get resolving the single LanguageHelper input from its provider and delegating
 * to the static null-checked call.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchCommentaryMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchCommentaryMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call fetches the helper and reruns the module method.
   */
  @Override public String get() {
    return provideVolleyballMatchCommentaryMapping(module, helperProvider.get());
  }

  /**
   * A null module result ends in NullPointerException.
   */
  public static String provideVolleyballMatchCommentaryMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchCommentaryMapping(helper));
  }
}
