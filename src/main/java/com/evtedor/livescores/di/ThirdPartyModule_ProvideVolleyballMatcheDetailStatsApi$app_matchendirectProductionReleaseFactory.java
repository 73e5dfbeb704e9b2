/*
 * Builds a VolleyballMatchDetailStatsApi for each request: get() resolves a Retrofit, and the
 * static method asks ThirdPartyModule to create the API from it, refusing a null answer.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStatsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatcheDetailStatsApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatcheDetailStatsApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailStatsApi get() {
    return provideVolleyballMatcheDetailStatsApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  /**
   * Separate from get(), so code that holds a Retrofit and the module can obtain the API directly;
   * each call reaches the module again.
   */
  public static VolleyballMatchDetailStatsApi provideVolleyballMatcheDetailStatsApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatcheDetailStatsApi$app_matchendirectProductionRelease(retrofit));
  }
}
