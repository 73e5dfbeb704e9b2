/*
 * Hands out a VolleyballCompetitionStandingsApi: the module and a Provider of Retrofit are fixed
 * at construction, and each get() resolves the Retrofit first, then lets the module create the API
 * from it.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionStandingsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballCompetitionStandingsAndFixtureApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballCompetitionStandingsAndFixtureApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballCompetitionStandingsApi get() {
    return provideVolleyballCompetitionStandingsAndFixtureApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  /**
   * Can be called without a factory instance when a Retrofit is already at hand; the module method
   * runs on every call, and a null result ends in NullPointerException.
   */
  public static VolleyballCompetitionStandingsApi provideVolleyballCompetitionStandingsAndFixtureApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballCompetitionStandingsAndFixtureApi$app_matchendirectProductionRelease(retrofit));
  }
}
