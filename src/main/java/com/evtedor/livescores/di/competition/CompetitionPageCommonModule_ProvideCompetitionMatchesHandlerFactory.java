/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule builds
 * from a CompetitionMatchesFragmentFactory. get() asks the provider for that dependency and hands
 * it with the module to the static method, which enforces a non-null result; no value is kept
 * between calls, so each get() goes back to the provider and the module.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionMatchesFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionMatchesHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Read only inside get(), so building this class does not request the matches factory.
   */
  private final Provider<CompetitionMatchesFragmentFactory> competitionMatchesFragmentFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionMatchesHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionMatchesFragmentFactory> competitionMatchesFragmentFactoryProvider) {
    this.module = module;
    this.competitionMatchesFragmentFactoryProvider = competitionMatchesFragmentFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionMatchesHandler(this.module, this.competitionMatchesFragmentFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionMatchesHandler(
      CompetitionPageCommonModule instance,
      CompetitionMatchesFragmentFactory competitionMatchesFragmentFactory) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionMatchesHandler(competitionMatchesFragmentFactory));
  }
}
