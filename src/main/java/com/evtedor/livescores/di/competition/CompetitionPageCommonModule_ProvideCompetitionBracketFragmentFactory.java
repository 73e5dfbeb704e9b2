/*
 * Produces a String for the competition bracket by asking CompetitionPageCommonModule to build it
 * from Resources and a LanguageHelper. get() resolves both providers on every call and hands the
 * values to the static method, which can also be called directly with ready values.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionBracketFragmentFactory implements Provider<String> {
  /**
   * Held because provideCompetitionBracketFragment is an instance method of the module.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionBracketFragmentFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionBracketFragment(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionBracketFragment(
      CompetitionPageCommonModule instance, Resources resources, LanguageHelper languageHelper) {
    // A null String from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionBracketFragment(resources, languageHelper));
  }
}
