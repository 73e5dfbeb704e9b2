/*
 * Provides a VolleyballMatchDetailHeaderApi by resolving a Retrofit from the stored provider and
 * passing it to the module, which builds the API; the result goes through a null check before it
 * is returned.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeaderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatcheDetailHeaderApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * Kept as a Provider so that a Retrofit is requested only when get() runs, once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatcheDetailHeaderApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailHeaderApi get() {
    return provideVolleyballMatcheDetailHeaderApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballMatchDetailHeaderApi provideVolleyballMatcheDetailHeaderApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatcheDetailHeaderApi$app_matchendirectProductionRelease(retrofit));
  }
}
