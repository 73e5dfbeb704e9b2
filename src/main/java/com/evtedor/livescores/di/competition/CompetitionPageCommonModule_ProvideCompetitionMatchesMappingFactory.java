/*
 * Produces a String for the matches page by passing Resources and a LanguageHelper to
 * CompetitionPageCommonModule. get() reads both providers each time it runs and delegates to the
 * static method, which callers already holding the values can use without the providers.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionMatchesMappingFactory implements Provider<String> {
  /**
   * Needed because provideCompetitionMatchesMapping is an instance method on the module.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionMatchesMappingFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionMatchesMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionMatchesMapping(CompetitionPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null String from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionMatchesMapping(resources, languageHelper));
  }
}
