/*
 * Provides the String from CommonVolleyballMatchResourceModule.provideVolleyballMatchH2HMapping
 * through javax.inject.Provider; get obtains a LanguageHelper from its provider and hands it, with
 * the module, to the static method.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchH2HMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Keeps both references; the helper provider is first called in get.
   */
  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchH2HMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override public String get() {
    return provideVolleyballMatchH2HMapping(module, helperProvider.get());
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static String provideVolleyballMatchH2HMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchH2HMapping(helper));
  }
}
