/*
 * Produces a String for the tables page by having CompetitionPageCommonModule combine Resources
 * and a LanguageHelper. get() reads both providers on each call, resources then language helper,
 * and delegates to the static method, which returns the module's value after a null check.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionTablesMappingFactory implements Provider<String> {
  /**
   * Held because provideCompetitionTablesMapping is an instance method of the module.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionTablesMappingFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionTablesMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionTablesMapping(CompetitionPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionTablesMapping(resources, languageHelper));
  }
}
