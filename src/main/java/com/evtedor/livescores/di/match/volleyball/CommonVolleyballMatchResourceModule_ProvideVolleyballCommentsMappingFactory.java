/*
 * Supplies the String from CommonVolleyballMatchResourceModule.provideVolleyballCommentsMapping as
 * a Provider; only a LanguageHelper is needed, fetched from its provider inside get and passed
 * with the module to the static method.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballCommentsMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  public CommonVolleyballMatchResourceModule_ProvideVolleyballCommentsMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Fetches the helper anew on every call; nothing is cached.
   */
  @Override public String get() {
    return provideVolleyballCommentsMapping(module, helperProvider.get());
  }

  /**
   * A null from the module becomes NullPointerException.
   */
  public static String provideVolleyballCommentsMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballCommentsMapping(helper));
  }
}
