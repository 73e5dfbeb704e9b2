/*
 * Turns a TeamSociosFragmentFactory into the FragmentFactory<PaperTeamDto> binding. get() resolves
 * the stored provider and hands its value, with the stored module, to the static method; that
 * method calls TeamPageCommonModule.provideTeamSociosHandler and passes the result through
 * Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.TeamSociosFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamSociosHandlerFactory implements Provider<FragmentFactory<PaperTeamDto>> {
  private final TeamPageCommonModule module;

  private final Provider<TeamSociosFragmentFactory> teamSociosFragmentFactoryProvider;

  public TeamPageCommonModule_ProvideTeamSociosHandlerFactory(TeamPageCommonModule module,
      Provider<TeamSociosFragmentFactory> teamSociosFragmentFactoryProvider) {
    this.module = module;
    this.teamSociosFragmentFactoryProvider = teamSociosFragmentFactoryProvider;
  }

  public static FragmentFactory<PaperTeamDto> provideTeamSociosHandler(TeamPageCommonModule instance,
      TeamSociosFragmentFactory teamSociosFragmentFactory) {
    // Consumers see only FragmentFactory<PaperTeamDto>, not the concrete socios factory; a null
    // return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSociosHandler(teamSociosFragmentFactory));
  }

  @Override
  public FragmentFactory<PaperTeamDto> get() {
    // The provider is asked again on every call, so this class keeps no handler between calls.
    return provideTeamSociosHandler(this.module, this.teamSociosFragmentFactoryProvider.get());
  }
}
