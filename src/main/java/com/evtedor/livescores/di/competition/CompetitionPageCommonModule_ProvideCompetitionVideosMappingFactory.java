/*
 * Produces a String for videos by passing Resources and a LanguageHelper to
 * CompetitionPageCommonModule. get() reads both providers on each call and delegates to the static
 * method, which applies the null check and can also be called directly with ready values.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionVideosMappingFactory implements Provider<String> {
  /**
   * Held because provideCompetitionVideosMapping is an instance method of the module.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionVideosMappingFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionVideosMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionVideosMapping(CompetitionPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null String from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionVideosMapping(resources, languageHelper));
  }
}
