/*
 * Supplies a VolleyballPlayerProfileApi: the stored module turns a Retrofit, fetched per call from
 * retrofitProvider, into the API, and a null result is rejected.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballPlayerProfileApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballPlayerProfileApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and the provider without calling either.
   */
  public ThirdPartyModule_ProvideVolleyballPlayerProfileApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballPlayerProfileApi get() {
    // No result is cached here, so repeated calls repeat both the Retrofit lookup and the module
    // call.
    return provideVolleyballPlayerProfileApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballPlayerProfileApi provideVolleyballPlayerProfileApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballPlayerProfileApi$app_matchendirectProductionRelease(retrofit));
  }
}
