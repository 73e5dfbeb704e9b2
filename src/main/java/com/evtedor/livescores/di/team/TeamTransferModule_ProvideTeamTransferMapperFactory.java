/*
 * Supplies a TeamTransferMapper from the static, argument-free
 * TeamTransferModule.provideTeamTransferMapper, passed through Dagger's not-null check; get()
 * delegates to the static method.
 */
package com.evtedor.livescores.di.team;

import com.evtedor.livescores.presentation.ui.football.team.transfer.TeamTransferMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamTransferModule_ProvideTeamTransferMapperFactory implements Provider<TeamTransferMapper> {
  public static TeamTransferMapper provideTeamTransferMapper() {
    // With no inputs and no stored state, each call repeats the module call; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TeamTransferModule.provideTeamTransferMapper());
  }

  @Override
  public TeamTransferMapper get() {
    return provideTeamTransferMapper();
  }
}
