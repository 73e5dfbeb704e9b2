/*
 * Builds the list of FragmentFactory handlers for PaperCompetitionDto by gathering eight handler
 * factories and passing them to NewsWhitelabelCompetitionPageTabsOrderModule. Each get() call
 * resolves all eight providers, in the order the constructor receives them, and forwards the
 * values to the static method, which asks the module for the list and rejects a null result. Which
 * handlers end up in the list, and in what order, is decided by the module; this class only
 * forwards them.
 */
package com.evtedor.livescores.di.competition;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsWhitelabelCompetitionPageTabsOrderModule_ProvideFragmentHandlersFactory implements Provider<List<FragmentFactory<PaperCompetitionDto>>> {
  private final NewsWhitelabelCompetitionPageTabsOrderModule module;

  /**
   * All eight provider fields share the type Provider<FragmentFactory<PaperCompetitionDto>>, so
   * the compiler cannot catch two of them being swapped; only the constructor's parameter position
   * decides which handler each field holds.
   */
  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionFormTableFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionMatchesFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionBracketFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionTransfersFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionTableFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionTransformerVideosFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionTransformerStatisticsFragmentFactoryProvider;

  private final Provider<FragmentFactory<PaperCompetitionDto>> competitionTransformerStandingsFragmentFactoryProvider;

  /**
   * Callers must pass the eight providers in exactly this order: form table, matches, bracket,
   * transfers, table, transformer videos, transformer statistics, transformer standings. A mix-up
   * still compiles and silently gives the module the wrong handler in that slot.
   */
  public NewsWhitelabelCompetitionPageTabsOrderModule_ProvideFragmentHandlersFactory(
      NewsWhitelabelCompetitionPageTabsOrderModule module,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionFormTableFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionMatchesFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionBracketFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionTransfersFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionTableFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionTransformerVideosFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionTransformerStatisticsFragmentFactoryProvider,
      Provider<FragmentFactory<PaperCompetitionDto>> competitionTransformerStandingsFragmentFactoryProvider) {
    this.module = module;
    this.competitionFormTableFragmentFactoryProvider = competitionFormTableFragmentFactoryProvider;
    this.competitionMatchesFragmentFactoryProvider = competitionMatchesFragmentFactoryProvider;
    this.competitionBracketFragmentFactoryProvider = competitionBracketFragmentFactoryProvider;
    this.competitionTransfersFragmentFactoryProvider = competitionTransfersFragmentFactoryProvider;
    this.competitionTableFragmentFactoryProvider = competitionTableFragmentFactoryProvider;
    this.competitionTransformerVideosFragmentFactoryProvider = competitionTransformerVideosFragmentFactoryProvider;
    this.competitionTransformerStatisticsFragmentFactoryProvider = competitionTransformerStatisticsFragmentFactoryProvider;
    this.competitionTransformerStandingsFragmentFactoryProvider = competitionTransformerStandingsFragmentFactoryProvider;
  }

  @Override
  public List<FragmentFactory<PaperCompetitionDto>> get() {
    // Every provider is called on every get(), even if the module leaves some handlers out of the
    // list, and the resulting handler objects are not kept by this class.
    return provideFragmentHandlers(this.module, this.competitionFormTableFragmentFactoryProvider.get(), this.competitionMatchesFragmentFactoryProvider.get(), this.competitionBracketFragmentFactoryProvider.get(), this.competitionTransfersFragmentFactoryProvider.get(), this.competitionTableFragmentFactoryProvider.get(), this.competitionTransformerVideosFragmentFactoryProvider.get(), this.competitionTransformerStatisticsFragmentFactoryProvider.get(), this.competitionTransformerStandingsFragmentFactoryProvider.get());
  }

  /**
   * Static entry point for callers that already hold the eight handlers; the arguments are
   * forwarded by position, so the same ordering rule as the constructor applies.
   */
  public static List<FragmentFactory<PaperCompetitionDto>> provideFragmentHandlers(
      NewsWhitelabelCompetitionPageTabsOrderModule instance,
      FragmentFactory<PaperCompetitionDto> competitionFormTableFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionMatchesFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionBracketFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionTransfersFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionTableFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionTransformerVideosFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionTransformerStatisticsFragmentFactory,
      FragmentFactory<PaperCompetitionDto> competitionTransformerStandingsFragmentFactory) {
    // checkNotNullFromProvides looks only at the returned list reference: a null list throws
    // NullPointerException, but null entries inside the list are not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentHandlers(competitionFormTableFragmentFactory, competitionMatchesFragmentFactory, competitionBracketFragmentFactory, competitionTransfersFragmentFactory, competitionTableFragmentFactory, competitionTransformerVideosFragmentFactory, competitionTransformerStatisticsFragmentFactory, competitionTransformerStandingsFragmentFactory));
  }
}
