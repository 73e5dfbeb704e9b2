/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule wraps
 * around a CompetitionTablesFragmentFactory. get() obtains the dependency from its provider and
 * delegates to the static method, which also serves callers that already hold the dependency and
 * enforces a non-null result.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionTablesFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionTablesHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Resolved per get() call, not at construction, and never cached by this class.
   */
  private final Provider<CompetitionTablesFragmentFactory> competitionTablesFragmentFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionTablesHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionTablesFragmentFactory> competitionTablesFragmentFactoryProvider) {
    this.module = module;
    this.competitionTablesFragmentFactoryProvider = competitionTablesFragmentFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionTablesHandler(this.module, this.competitionTablesFragmentFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionTablesHandler(
      CompetitionPageCommonModule instance,
      CompetitionTablesFragmentFactory competitionTablesFragmentFactory) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionTablesHandler(competitionTablesFragmentFactory));
  }
}
