/*
 * Yields the String from CommonVolleyballMatchResourceModule.provideVolleyballMatchSummaryMapping
 * through the Provider interface, fetching a LanguageHelper from its provider inside get and
 * forwarding it to a null-checking static method.
 */
package com.evtedor.livescores.di.match.volleyball;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonVolleyballMatchResourceModule_ProvideVolleyballMatchSummaryMappingFactory implements Provider<String> {
  private final CommonVolleyballMatchResourceModule module;

  private final Provider<LanguageHelper> helperProvider;

  public CommonVolleyballMatchResourceModule_ProvideVolleyballMatchSummaryMappingFactory(
      CommonVolleyballMatchResourceModule module, Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Recomputes on every call rather than caching.
   */
  @Override public String get() {
    return provideVolleyballMatchSummaryMapping(module, helperProvider.get());
  }

  /**
   * checkNotNullFromProvides turns a null module result into NullPointerException.
   */
  public static String provideVolleyballMatchSummaryMapping(CommonVolleyballMatchResourceModule module,
      LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchSummaryMapping(helper));
  }
}
