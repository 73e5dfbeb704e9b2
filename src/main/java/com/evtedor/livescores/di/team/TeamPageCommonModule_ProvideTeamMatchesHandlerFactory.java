/*
 * Turns a TeamMatchesFragmentFactory into the FragmentFactory<PaperTeamDto> binding. The
 * constructor stores the module and the provider; get() resolves the provider and passes its
 * value, with the module, to the static method, which calls
 * TeamPageCommonModule.provideTeamMatchesHandler and applies Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.TeamMatchesFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamMatchesHandlerFactory implements Provider<FragmentFactory<PaperTeamDto>> {
  private final TeamPageCommonModule module;

  private final Provider<TeamMatchesFragmentFactory> matchesFragmentFactoryProvider;

  public TeamPageCommonModule_ProvideTeamMatchesHandlerFactory(TeamPageCommonModule module,
      Provider<TeamMatchesFragmentFactory> matchesFragmentFactoryProvider) {
    this.module = module;
    this.matchesFragmentFactoryProvider = matchesFragmentFactoryProvider;
  }

  public static FragmentFactory<PaperTeamDto> provideTeamMatchesHandler(
      TeamPageCommonModule instance, TeamMatchesFragmentFactory matchesFragmentFactory) {
    // The result is typed as the generic FragmentFactory<PaperTeamDto>, hiding the concrete
    // factory type from consumers; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamMatchesHandler(matchesFragmentFactory));
  }

  @Override
  public FragmentFactory<PaperTeamDto> get() {
    // The TeamMatchesFragmentFactory provider is consulted on every call; no handler is cached
    // here.
    return provideTeamMatchesHandler(this.module, this.matchesFragmentFactoryProvider.get());
  }
}
