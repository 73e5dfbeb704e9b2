/*
 * Yields the String from CommonRugbyMatchResourceModule.provideRugbyMatchPredictionMapping through
 * the Provider interface, passing the module plus freshly fetched Resources and LanguageHelper
 * instances to a static helper that forbids a null result.
 */
package com.evtedor.livescores.di.match.rugby;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonRugbyMatchResourceModule_ProvideRugbyMatchPredictionMappingFactory implements Provider<String> {
  private final CommonRugbyMatchResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> helperProvider;

  /**
   * Construction calls no provider; all three references are stored as given.
   */
  public CommonRugbyMatchResourceModule_ProvideRugbyMatchPredictionMappingFactory(
      CommonRugbyMatchResourceModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Every call repeats the fetch and the module call; nothing is remembered between calls.
   */
  @Override public String get() {
    return provideRugbyMatchPredictionMapping(module, resourcesProvider.get(), helperProvider.get());
  }

  public static String provideRugbyMatchPredictionMapping(CommonRugbyMatchResourceModule module,
      Resources resources, LanguageHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.provideRugbyMatchPredictionMapping(resources, helper));
  }
}
