/*
 * Provides a VolleyballMatchesApi built by ThirdPartyModule from a Retrofit that get() requests
 * from retrofitProvider on each call.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatchesApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatchesApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchesApi get() {
    return provideVolleyballMatchesApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballMatchesApi provideVolleyballMatchesApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    // The module result is checked with checkNotNullFromProvides, so a null becomes a
    // NullPointerException at this point rather than failing later, wherever the API is first
    // used.
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatchesApi$app_matchendirectProductionRelease(retrofit));
  }
}
