/*
 * Creates a VolleyballTeamDetailApi on demand from a Retrofit, with ThirdPartyModule doing the
 * construction and this class supplying the inputs and a non-null check.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballTeamDetailApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballTeamDetailApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballTeamDetailApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballTeamDetailApi get() {
    return provideVolleyballTeamDetailApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  /**
   * Static, so the API can be built from a Retrofit already in hand; a null from the module throws
   * NullPointerException instead of being returned.
   */
  public static VolleyballTeamDetailApi provideVolleyballTeamDetailApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballTeamDetailApi$app_matchendirectProductionRelease(retrofit));
  }
}
