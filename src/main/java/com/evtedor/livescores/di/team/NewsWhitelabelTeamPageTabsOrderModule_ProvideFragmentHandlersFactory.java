/*
 * Builds the list of FragmentFactory<PaperTeamDto> handlers that
 * NewsWhitelabelTeamPageTabsOrderModule.provideFragmentHandlers returns from seven tab handlers.
 * The constructor stores the module and one provider per handler; get() resolves all seven
 * providers and hands their values to the static method, which forwards them to the module in a
 * fixed order and applies Dagger's not-null check. The list's contents and order are decided by
 * the module, not by this class.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;
import com.evtedor.livescores.ui.news.team.TeamNewsFragmentFactory;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsWhitelabelTeamPageTabsOrderModule_ProvideFragmentHandlersFactory implements Provider<List<FragmentFactory<PaperTeamDto>>> {
  /**
   * The module instance whose provideFragmentHandlers builds the list; it is held for the lifetime
   * of this factory.
   */
  private final NewsWhitelabelTeamPageTabsOrderModule module;

  private final Provider<FragmentFactory<PaperTeamDto>> matchesFragmentHandlerProvider;

  /**
   * Typed as a Provider of TeamNewsFragmentFactory, so its value is passed on in that concrete
   * type rather than as FragmentFactory<PaperTeamDto>.
   */
  private final Provider<TeamNewsFragmentFactory> videosFragmentHandlerProvider;

  private final Provider<FragmentFactory<PaperTeamDto>> transfersFragmentHandlerProvider;

  private final Provider<FragmentFactory<PaperTeamDto>> standingsFragmentHandlerProvider;

  private final Provider<FragmentFactory<PaperTeamDto>> squadFragmentHandlerProvider;

  private final Provider<FragmentFactory<PaperTeamDto>> topPlayersFragmentHandlerProvider;

  private final Provider<FragmentFactory<PaperTeamDto>> infoFragmentHandlerProvider;

  /**
   * Providers are stored without a null check; a null provider only shows up as
   * NullPointerException when get() calls it.
   */
  public NewsWhitelabelTeamPageTabsOrderModule_ProvideFragmentHandlersFactory(
      NewsWhitelabelTeamPageTabsOrderModule module,
      Provider<FragmentFactory<PaperTeamDto>> matchesFragmentHandlerProvider,
      Provider<TeamNewsFragmentFactory> videosFragmentHandlerProvider,
      Provider<FragmentFactory<PaperTeamDto>> transfersFragmentHandlerProvider,
      Provider<FragmentFactory<PaperTeamDto>> standingsFragmentHandlerProvider,
      Provider<FragmentFactory<PaperTeamDto>> squadFragmentHandlerProvider,
      Provider<FragmentFactory<PaperTeamDto>> topPlayersFragmentHandlerProvider,
      Provider<FragmentFactory<PaperTeamDto>> infoFragmentHandlerProvider) {
    this.module = module;
    this.matchesFragmentHandlerProvider = matchesFragmentHandlerProvider;
    this.videosFragmentHandlerProvider = videosFragmentHandlerProvider;
    this.transfersFragmentHandlerProvider = transfersFragmentHandlerProvider;
    this.standingsFragmentHandlerProvider = standingsFragmentHandlerProvider;
    this.squadFragmentHandlerProvider = squadFragmentHandlerProvider;
    this.topPlayersFragmentHandlerProvider = topPlayersFragmentHandlerProvider;
    this.infoFragmentHandlerProvider = infoFragmentHandlerProvider;
  }

  /**
   * Handlers reach the module in this exact order: matches, videos, transfers, standings, squad,
   * top players, info. All but videos share one type, so swapping them silently swaps tabs. A null list
   * throws NullPointerException.
   */
  public static List<FragmentFactory<PaperTeamDto>> provideFragmentHandlers(
      NewsWhitelabelTeamPageTabsOrderModule instance,
      FragmentFactory<PaperTeamDto> matchesFragmentHandler,
      TeamNewsFragmentFactory videosFragmentHandler,
      FragmentFactory<PaperTeamDto> transfersFragmentHandler,
      FragmentFactory<PaperTeamDto> standingsFragmentHandler,
      FragmentFactory<PaperTeamDto> squadFragmentHandler,
      FragmentFactory<PaperTeamDto> topPlayersFragmentHandler,
      FragmentFactory<PaperTeamDto> infoFragmentHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentHandlers(matchesFragmentHandler, videosFragmentHandler, transfersFragmentHandler, standingsFragmentHandler, squadFragmentHandler, topPlayersFragmentHandler, infoFragmentHandler));
  }

  @Override
  public List<FragmentFactory<PaperTeamDto>> get() {
    // All seven providers are asked in the sequence the static method expects, matches first and
    // info last, on every call; no list is cached, so a second get() calls the module again.
    return provideFragmentHandlers(this.module, this.matchesFragmentHandlerProvider.get(), this.videosFragmentHandlerProvider.get(), this.transfersFragmentHandlerProvider.get(), this.standingsFragmentHandlerProvider.get(), this.squadFragmentHandlerProvider.get(), this.topPlayersFragmentHandlerProvider.get(), this.infoFragmentHandlerProvider.get());
  }
}
