package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsWhitelabelTeamPageTabsOrderModule_ProvideFragmentHandlersFactory implements Provider<List<FragmentFactory<PaperTeamDto>>> {
  /**
   * Handlers reach the module in this exact order: matches, videos, transfers, standings, squad,
   * top players, info. All share one type, so swapping arguments silently swaps tabs. A null list
   * throws NullPointerException.
   */
  public static List<FragmentFactory<PaperTeamDto>> provideFragmentHandlers(
      NewsWhitelabelTeamPageTabsOrderModule instance,
      FragmentFactory<PaperTeamDto> matchesFragmentHandler,
      FragmentFactory<PaperTeamDto> videosFragmentHandler,
      FragmentFactory<PaperTeamDto> transfersFragmentHandler,
      FragmentFactory<PaperTeamDto> standingsFragmentHandler,
      FragmentFactory<PaperTeamDto> squadFragmentHandler,
      FragmentFactory<PaperTeamDto> topPlayersFragmentHandler,
      FragmentFactory<PaperTeamDto> infoFragmentHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentHandlers(matchesFragmentHandler, videosFragmentHandler, transfersFragmentHandler, standingsFragmentHandler, squadFragmentHandler, topPlayersFragmentHandler, infoFragmentHandler));
  }

  @Override
  public List<FragmentFactory<PaperTeamDto>> get() {
    return provideFragmentHandlers(null,null,null,null,null,null,null);
  }
}
