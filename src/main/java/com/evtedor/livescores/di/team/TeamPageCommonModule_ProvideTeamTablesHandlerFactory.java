/*
 * Turns a TeamTablesFragmentFactory into the FragmentFactory<PaperTeamDto> binding. get() resolves
 * the stored provider and passes its value, with the stored module, to the static method, which
 * calls TeamPageCommonModule.provideTeamTablesHandler and passes the result through Dagger's
 * not-null check.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.TeamTablesFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamTablesHandlerFactory implements Provider<FragmentFactory<PaperTeamDto>> {
  private final TeamPageCommonModule module;

  private final Provider<TeamTablesFragmentFactory> teamTabFragmentFactoryProvider;

  public TeamPageCommonModule_ProvideTeamTablesHandlerFactory(TeamPageCommonModule module,
      Provider<TeamTablesFragmentFactory> teamTabFragmentFactoryProvider) {
    this.module = module;
    this.teamTabFragmentFactoryProvider = teamTabFragmentFactoryProvider;
  }

  public static FragmentFactory<PaperTeamDto> provideTeamTablesHandler(TeamPageCommonModule instance,
      TeamTablesFragmentFactory teamTabFragmentFactory) {
    // The concrete tables factory is exposed only as FragmentFactory<PaperTeamDto>; if the module
    // returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTablesHandler(teamTabFragmentFactory));
  }

  @Override
  public FragmentFactory<PaperTeamDto> get() {
    // The provider is consulted again on every call; this class caches no handler.
    return provideTeamTablesHandler(this.module, this.teamTabFragmentFactoryProvider.get());
  }
}
