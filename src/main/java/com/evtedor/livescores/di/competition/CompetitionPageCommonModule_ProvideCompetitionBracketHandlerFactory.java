/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule builds
 * around a CompetitionBracketFactory. get() fetches that dependency from its provider and
 * delegates to the static method, which adds the non-null check; this class stores no result, so
 * each get() call repeats both steps.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionBracketFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionBracketHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Resolved inside get(), not in the constructor, so the bracket factory is not requested until a
   * handler is asked for.
   */
  private final Provider<CompetitionBracketFactory> competitionBracketFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionBracketHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionBracketFactory> competitionBracketFactoryProvider) {
    this.module = module;
    this.competitionBracketFactoryProvider = competitionBracketFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionBracketHandler(this.module, this.competitionBracketFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionBracketHandler(
      CompetitionPageCommonModule instance, CompetitionBracketFactory competitionBracketFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionBracketHandler(competitionBracketFactory));
  }
}
