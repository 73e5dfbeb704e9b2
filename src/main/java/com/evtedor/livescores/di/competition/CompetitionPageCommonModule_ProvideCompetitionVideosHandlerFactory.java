/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule wraps
 * around a CompetitionVideosFragmentFactory. get() takes the dependency from its provider and
 * hands it with the module to the static method, which enforces a non-null result; since nothing
 * is cached here, each get() repeats both steps.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionVideosFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionVideosHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Only resolved inside get(), so the videos factory is not requested until a handler is.
   */
  private final Provider<CompetitionVideosFragmentFactory> competitionVideosFragmentFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionVideosHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionVideosFragmentFactory> competitionVideosFragmentFactoryProvider) {
    this.module = module;
    this.competitionVideosFragmentFactoryProvider = competitionVideosFragmentFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionVideosHandler(this.module, this.competitionVideosFragmentFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionVideosHandler(
      CompetitionPageCommonModule instance,
      CompetitionVideosFragmentFactory competitionVideosFragmentFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionVideosHandler(competitionVideosFragmentFactory));
  }
}
