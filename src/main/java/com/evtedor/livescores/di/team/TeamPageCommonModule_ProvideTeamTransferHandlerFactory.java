/*
 * Turns a TeamTransferFragmentFactory into the FragmentFactory<PaperTeamDto> binding. get()
 * resolves the stored provider and hands its value, with the stored module, to the static method;
 * that method calls TeamPageCommonModule.provideTeamTransferHandler and passes the result through
 * Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.TeamTransferFragmentFactory;
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamTransferHandlerFactory implements Provider<FragmentFactory<PaperTeamDto>> {
  private final TeamPageCommonModule module;

  private final Provider<TeamTransferFragmentFactory> fragmentHandlerProvider;

  public TeamPageCommonModule_ProvideTeamTransferHandlerFactory(TeamPageCommonModule module,
      Provider<TeamTransferFragmentFactory> fragmentHandlerProvider) {
    this.module = module;
    this.fragmentHandlerProvider = fragmentHandlerProvider;
  }

  public static FragmentFactory<PaperTeamDto> provideTeamTransferHandler(
      TeamPageCommonModule instance, TeamTransferFragmentFactory fragmentHandler) {
    // The concrete transfer factory is hidden behind FragmentFactory<PaperTeamDto>; a null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTransferHandler(fragmentHandler));
  }

  @Override
  public FragmentFactory<PaperTeamDto> get() {
    // Each call resolves the provider again; this class keeps no handler.
    return provideTeamTransferHandler(this.module, this.fragmentHandlerProvider.get());
  }
}
