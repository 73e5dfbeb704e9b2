/*
 * Supplies a VolleyballMatchDetailScoresApi by pairing the stored ThirdPartyModule with a Retrofit
 * fetched from retrofitProvider at call time.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailScoresApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatcheDetailScoresApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * Resolved anew on every get(), because this class keeps no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatcheDetailScoresApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailScoresApi get() {
    // The Retrofit is fetched first as an argument, then the static method makes the module call;
    // a failure in either step propagates out of get().
    return provideVolleyballMatcheDetailScoresApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballMatchDetailScoresApi provideVolleyballMatcheDetailScoresApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatcheDetailScoresApi$app_matchendirectProductionRelease(retrofit));
  }
}
