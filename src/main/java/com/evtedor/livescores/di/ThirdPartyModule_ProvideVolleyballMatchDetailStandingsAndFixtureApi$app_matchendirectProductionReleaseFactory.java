/*
 * Supplies a VolleyballMatchDetailStandingsAndFixtureApi: get() fetches a Retrofit and passes it,
 * with the stored module, to the static method, which calls the module and insists on a non-null
 * value.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStandingsAndFixtureApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatchDetailStandingsAndFixtureApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatchDetailStandingsAndFixtureApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailStandingsAndFixtureApi get() {
    // No field caches the API, so two get() calls mean two Retrofit lookups and two module calls;
    // whether they yield the same object depends on the module and the provider.
    return provideVolleyballMatchDetailStandingsAndFixtureApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballMatchDetailStandingsAndFixtureApi provideVolleyballMatchDetailStandingsAndFixtureApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatchDetailStandingsAndFixtureApi$app_matchendirectProductionRelease(retrofit));
  }
}
