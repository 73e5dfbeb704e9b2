/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule builds
 * around a CompetitionTransferFragmentFactory. get() resolves that dependency and passes it,
 * together with the module, to the static method, which rejects a null result; no result is kept,
 * so every get() call resolves the dependency and calls the module again.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionTransferFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionTransfersHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Read only in get(), so constructing this class does not request the transfer factory.
   */
  private final Provider<CompetitionTransferFragmentFactory> competitionTransferFragmentFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionTransfersHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionTransferFragmentFactory> competitionTransferFragmentFactoryProvider) {
    this.module = module;
    this.competitionTransferFragmentFactoryProvider = competitionTransferFragmentFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionTransfersHandler(this.module, this.competitionTransferFragmentFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionTransfersHandler(
      CompetitionPageCommonModule instance,
      CompetitionTransferFragmentFactory competitionTransferFragmentFactory) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionTransfersHandler(competitionTransferFragmentFactory));
  }
}
