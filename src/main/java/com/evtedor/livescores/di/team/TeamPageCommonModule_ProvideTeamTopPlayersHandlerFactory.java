/*
 * Turns a TeamTopPlayersFragmentFactory into the FragmentFactory<PaperTeamDto> binding. The
 * constructor stores the module and provider; get() resolves the provider and passes its value,
 * with the module, to the static method, which calls
 * TeamPageCommonModule.provideTeamTopPlayersHandler and applies Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.TeamTopPlayersFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamTopPlayersHandlerFactory implements Provider<FragmentFactory<PaperTeamDto>> {
  private final TeamPageCommonModule module;

  private final Provider<TeamTopPlayersFragmentFactory> fragmentHandlerProvider;

  public TeamPageCommonModule_ProvideTeamTopPlayersHandlerFactory(TeamPageCommonModule module,
      Provider<TeamTopPlayersFragmentFactory> fragmentHandlerProvider) {
    this.module = module;
    this.fragmentHandlerProvider = fragmentHandlerProvider;
  }

  public static FragmentFactory<PaperTeamDto> provideTeamTopPlayersHandler(
      TeamPageCommonModule instance, TeamTopPlayersFragmentFactory fragmentHandler) {
    // Consumers receive only the generic FragmentFactory<PaperTeamDto>; a null return from the
    // module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTopPlayersHandler(fragmentHandler));
  }

  @Override
  public FragmentFactory<PaperTeamDto> get() {
    // The top-players factory provider is resolved on every call, with no caching.
    return provideTeamTopPlayersHandler(this.module, this.fragmentHandlerProvider.get());
  }
}
