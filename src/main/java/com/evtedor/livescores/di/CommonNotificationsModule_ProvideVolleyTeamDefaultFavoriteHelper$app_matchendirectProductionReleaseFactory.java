/*
 * Provides a VolleyTeamFavoriteHelper by giving a VolleyballFavoriteTeams object to
 * CommonNotificationsModule's provideVolleyTeamDefaultFavoriteHelper method. The teams object
 * comes from its provider at the moment get() runs. The static method performs the same delegation
 * for callers that supply the teams themselves.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyTeamFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideVolleyTeamDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<VolleyTeamFavoriteHelper> {
  private final CommonNotificationsModule module;

  private final Provider<VolleyballFavoriteTeams> volleyballFavoriteTeamsProvider;

  public CommonNotificationsModule_ProvideVolleyTeamDefaultFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<VolleyballFavoriteTeams> volleyballFavoriteTeamsProvider) {
    this.module = module;
    this.volleyballFavoriteTeamsProvider = volleyballFavoriteTeamsProvider;
  }

  @Override
  public VolleyTeamFavoriteHelper get() {
    return provideVolleyTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(module, volleyballFavoriteTeamsProvider.get());
  }

  public static VolleyTeamFavoriteHelper provideVolleyTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance, VolleyballFavoriteTeams volleyballFavoriteTeams) {
    // The module's return value is checked before it leaves: null causes a NullPointerException,
    // so consumers get a non-null helper or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyTeamDefaultFavoriteHelper$app_matchendirectProductionRelease(volleyballFavoriteTeams));
  }
}
