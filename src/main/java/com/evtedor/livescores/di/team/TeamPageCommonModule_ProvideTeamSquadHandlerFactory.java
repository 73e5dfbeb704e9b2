/*
 * Turns a TeamSquadFragmentFactory into the FragmentFactory<PaperTeamDto> binding. The constructor
 * stores the module and provider; get() resolves the provider and passes its value, with the
 * module, to the static method, which calls TeamPageCommonModule.provideTeamSquadHandler and
 * applies Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.TeamSquadFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamSquadHandlerFactory implements Provider<FragmentFactory<PaperTeamDto>> {
  private final TeamPageCommonModule module;

  private final Provider<TeamSquadFragmentFactory> squadFragmentFactoryProvider;

  public TeamPageCommonModule_ProvideTeamSquadHandlerFactory(TeamPageCommonModule module,
      Provider<TeamSquadFragmentFactory> squadFragmentFactoryProvider) {
    this.module = module;
    this.squadFragmentFactoryProvider = squadFragmentFactoryProvider;
  }

  public static FragmentFactory<PaperTeamDto> provideTeamSquadHandler(TeamPageCommonModule instance,
      TeamSquadFragmentFactory squadFragmentFactory) {
    // The handler is returned under the generic FragmentFactory<PaperTeamDto> type; a null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSquadHandler(squadFragmentFactory));
  }

  @Override
  public FragmentFactory<PaperTeamDto> get() {
    // The squad factory provider is resolved on every call; nothing is cached here.
    return provideTeamSquadHandler(this.module, this.squadFragmentFactoryProvider.get());
  }
}
