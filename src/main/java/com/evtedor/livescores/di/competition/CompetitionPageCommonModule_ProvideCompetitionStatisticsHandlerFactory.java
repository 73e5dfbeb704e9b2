/*
 * Supplies the FragmentFactory for PaperCompetitionDto that CompetitionPageCommonModule builds
 * around a CompetitionStatisticsFragmentFactory from the statistic package. get() resolves that
 * dependency and passes it with the module to the static method, which checks the result for null;
 * since no result is kept, every get() call resolves the dependency and calls the module anew.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticsFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionPageCommonModule_ProvideCompetitionStatisticsHandlerFactory implements Provider<FragmentFactory<PaperCompetitionDto>> {
  private final CompetitionPageCommonModule module;

  /**
   * Only read in get(), so the statistics factory is not requested when this class is constructed.
   */
  private final Provider<CompetitionStatisticsFragmentFactory> competitionStatisticsFragmentFactoryProvider;

  public CompetitionPageCommonModule_ProvideCompetitionStatisticsHandlerFactory(
      CompetitionPageCommonModule module,
      Provider<CompetitionStatisticsFragmentFactory> competitionStatisticsFragmentFactoryProvider) {
    this.module = module;
    this.competitionStatisticsFragmentFactoryProvider = competitionStatisticsFragmentFactoryProvider;
  }

  @Override
  public FragmentFactory<PaperCompetitionDto> get() {
    return provideCompetitionStatisticsHandler(this.module, this.competitionStatisticsFragmentFactoryProvider.get());
  }

  public static FragmentFactory<PaperCompetitionDto> provideCompetitionStatisticsHandler(
      CompetitionPageCommonModule instance,
      CompetitionStatisticsFragmentFactory competitionStatisticsFragmentFactory) {
    // A null return from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompetitionStatisticsHandler(competitionStatisticsFragmentFactory));
  }
}
