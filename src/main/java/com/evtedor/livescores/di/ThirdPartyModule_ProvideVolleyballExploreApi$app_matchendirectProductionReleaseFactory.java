/*
 * Produces a VolleyballExploreApi by feeding a Retrofit from retrofitProvider into the module's
 * provide method and rejecting a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballExploreApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballExploreApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the provider itself, not a Retrofit, so no Retrofit is requested until get() is first
   * called.
   */
  public ThirdPartyModule_ProvideVolleyballExploreApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballExploreApi get() {
    // retrofitProvider.get() runs before the module is called, so an exception while obtaining the
    // Retrofit propagates and the module method is never reached.
    return provideVolleyballExploreApi$app_matchendirectProductionRelease(module, retrofitProvider.get());
  }

  public static VolleyballExploreApi provideVolleyballExploreApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballExploreApi$app_matchendirectProductionRelease(retrofit));
  }
}
