/*
 * Creates a VolleyballMatchDetailHeadToHeadApi from a Retrofit: get() gathers the Retrofit, and
 * the static method leaves all construction to ThirdPartyModule, checking only that the result is
 * not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeadToHeadApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatcheDetailHeadToHeadApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatcheDetailHeadToHeadApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailHeadToHeadApi get() {
    return provideVolleyballMatcheDetailHeadToHeadApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  /**
   * Takes a ready Retrofit so the API can be built without a factory instance; a null from the
   * module throws NullPointerException here instead of reaching the caller.
   */
  public static VolleyballMatchDetailHeadToHeadApi provideVolleyballMatcheDetailHeadToHeadApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatcheDetailHeadToHeadApi$app_matchendirectProductionRelease(retrofit));
  }
}
