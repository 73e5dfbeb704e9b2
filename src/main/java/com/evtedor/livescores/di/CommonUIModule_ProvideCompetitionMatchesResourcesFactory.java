/*
 * Produces CompetitionMatchesResources by handing a CompetitionMatchesContextResources and a
 * LanguageHelper, each resolved from its provider on every get(), to CommonUIModule. get() and the
 * static method share one body, so the null check on the result applies on both paths.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.provider.CompetitionMatchesContextResources;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.matches.converter.resources.CompetitionMatchesResources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionMatchesResourcesFactory implements Provider<CompetitionMatchesResources> {
  private final CommonUIModule module;
  private final Provider<CompetitionMatchesContextResources> contextResourcesProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideCompetitionMatchesResourcesFactory(CommonUIModule module,
          Provider<CompetitionMatchesContextResources> contextResourcesProvider,
          Provider<LanguageHelper> languageHelperProvider) {
      this.module = module;
      this.contextResourcesProvider = contextResourcesProvider;
      this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public CompetitionMatchesResources get() {
      // The context resources are resolved before the language helper, and both are resolved on
      // each call.
      return provideCompetitionMatchesResources(module, contextResourcesProvider.get(), languageHelperProvider.get());
    }

  /**
   * Being static, this lets a caller that already holds both dependencies obtain the resources
   * without building this factory. The module instance is still required because the module method
   * is an instance method.
   */
  public static CompetitionMatchesResources provideCompetitionMatchesResources(CommonUIModule module,
          CompetitionMatchesContextResources contextResources, LanguageHelper languageHelper) {
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionMatchesResources(contextResources, languageHelper));
  }
}
