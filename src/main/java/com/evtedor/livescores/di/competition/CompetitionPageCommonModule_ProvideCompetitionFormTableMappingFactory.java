/*
 * Produces a String for the form table by having CompetitionPageCommonModule derive it from
 * Resources and a LanguageHelper. Both providers are read on each get() call, resources first, and
 * their values go to the static method, which can also be used directly when the values are
 * already at hand.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionFormTableMappingFactory implements Provider<String> {
  /**
   * The module is kept as an instance because provideCompetitionFormTableMapping is called on it.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionFormTableMappingFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionFormTableMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionFormTableMapping(CompetitionPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionFormTableMapping(resources, languageHelper));
  }
}
