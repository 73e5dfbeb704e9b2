/*
 * Produces a String for competition statistics from Resources and a LanguageHelper, with
 * CompetitionPageCommonModule doing the work. get() resolves both providers on every call and
 * forwards to the static method; nothing is stored, so repeated calls repeat the module call.
 */
package com.evtedor.livescores.di.competition;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionStatisticFragmentFactory implements Provider<String> {
  /**
   * Kept because provideCompetitionStatisticFragment is called on this module instance.
   */
  private final CompetitionPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CompetitionPageCommonModule_ProvideCompetitionStatisticFragmentFactory(
      CompetitionPageCommonModule module, Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public String get() {
    return provideCompetitionStatisticFragment(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }

  public static String provideCompetitionStatisticFragment(CompetitionPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // Throws NullPointerException when the module returns null, so no null String reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionStatisticFragment(resources, languageHelper));
  }
}
