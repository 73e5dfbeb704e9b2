/*
 * Produces a VolleyballTeamFixtureApi by giving the module a Retrofit that get() obtains from
 * retrofitProvider at call time, and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballTeamFixtureApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballTeamFixtureApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only records the module and the provider; the first Retrofit request happens in get().
   */
  public ThirdPartyModule_ProvideVolleyballTeamFixtureApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballTeamFixtureApi get() {
    return provideVolleyballTeamFixtureApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballTeamFixtureApi provideVolleyballTeamFixtureApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    // Returns exactly what the module returns when that is non-null; a null ends in
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballTeamFixtureApi$app_matchendirectProductionRelease(retrofit));
  }
}
