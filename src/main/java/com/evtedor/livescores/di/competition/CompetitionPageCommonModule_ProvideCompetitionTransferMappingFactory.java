/*
 * Produces a String for transfers by asking CompetitionPageCommonModule to build it from Resources
 * and a LanguageHelper. get() takes fresh values from both providers each time and forwards them
 * to the static method, which callers with the values in hand can also use.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionTransferMappingFactory implements Provider<String> {
  /**
   * The module instance is needed because provideCompetitionTransferMapping is called on it.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionTransferMappingFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionTransferMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionTransferMapping(CompetitionPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionTransferMapping(resources, languageHelper));
  }
}
