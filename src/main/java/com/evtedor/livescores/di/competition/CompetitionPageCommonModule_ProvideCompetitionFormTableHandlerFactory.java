/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule wraps
 * around a CompetitionFormTableFragmentFactory. get() pulls the dependency from its provider and
 * passes it with the module to the static method, which rejects a null result; nothing is cached,
 * so every get() call asks the provider and the module again.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFormTableFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionFormTableHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Not read until get() runs, so constructing this class does not request the form table factory.
   */
  private final Provider<CompetitionFormTableFragmentFactory> competitionFormTableFragmentFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionFormTableHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionFormTableFragmentFactory> competitionFormTableFragmentFactoryProvider) {
    this.module = module;
    this.competitionFormTableFragmentFactoryProvider = competitionFormTableFragmentFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionFormTableHandler(this.module, this.competitionFormTableFragmentFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionFormTableHandler(
      CompetitionPageCommonModule instance,
      CompetitionFormTableFragmentFactory competitionFormTableFragmentFactory) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionFormTableHandler(competitionFormTableFragmentFactory));
  }
}
