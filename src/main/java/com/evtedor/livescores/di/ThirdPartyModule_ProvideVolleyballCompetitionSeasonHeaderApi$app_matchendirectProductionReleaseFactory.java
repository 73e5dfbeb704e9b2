/*
 * Builds a VolleyballCompetitionSeasonHeaderApi by passing a Retrofit taken from retrofitProvider
 * to ThirdPartyModule. The static method does the actual delegation, and the instance get() only
 * supplies its inputs.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionSeasonHeaderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballCompetitionSeasonHeaderApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballCompetitionSeasonHeaderApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballCompetitionSeasonHeaderApi get() {
    return provideVolleyballCompetitionSeasonHeaderApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballCompetitionSeasonHeaderApi provideVolleyballCompetitionSeasonHeaderApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws
    // NullPointerException if the module gave null, so callers of this method or of get() never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballCompetitionSeasonHeaderApi$app_matchendirectProductionRelease(retrofit));
  }
}
