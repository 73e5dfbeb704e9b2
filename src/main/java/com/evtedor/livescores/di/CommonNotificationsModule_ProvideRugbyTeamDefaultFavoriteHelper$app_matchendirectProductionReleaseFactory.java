/*
 * Produces a RugbyTeamFavoriteHelper by handing a RugbyFavoriteTeams object to
 * CommonNotificationsModule's provideRugbyTeamDefaultFavoriteHelper method. get() looks up the
 * teams object each time it is called. The static method skips that lookup for callers that
 * already have one.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyTeamFavoriteHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideRugbyTeamDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<RugbyTeamFavoriteHelper> {
  private final CommonNotificationsModule module;

  private final Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider;

  public CommonNotificationsModule_ProvideRugbyTeamDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module, Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider) {
    this.module = module;
    this.rugbyFavoriteTeamsProvider = rugbyFavoriteTeamsProvider;
  }

  @Override
  public RugbyTeamFavoriteHelper get() {
    // No result is stored, so two calls may or may not yield the same helper, depending on the
    // module and on what the teams provider returns.
    return provideRugbyTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(module, rugbyFavoriteTeamsProvider.get());
  }

  public static RugbyTeamFavoriteHelper provideRugbyTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance, RugbyFavoriteTeams rugbyFavoriteTeams) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(rugbyFavoriteTeams));
  }
}
