/*
 * Hands out a VolleyballTeamStandingsAndFixtureApi: get() asks retrofitProvider for a Retrofit and
 * passes it with the stored module to the static method, which returns the module's result once it
 * is confirmed non-null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballTeamStandingsAndFixtureApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballTeamDetailStandingsAndFixtureApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * A Provider rather than a Retrofit, so building this factory does not require a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballTeamDetailStandingsAndFixtureApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballTeamStandingsAndFixtureApi get() {
    // Each call repeats both steps in this order, Retrofit first and module second, since nothing
    // here holds a previously built API.
    return provideVolleyballTeamDetailStandingsAndFixtureApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballTeamStandingsAndFixtureApi provideVolleyballTeamDetailStandingsAndFixtureApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballTeamDetailStandingsAndFixtureApi$app_matchendirectProductionRelease(retrofit));
  }
}
