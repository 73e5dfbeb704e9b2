/*
 * Supplies a VolleyballCompetitionFixtureApi on demand: get() pulls a Retrofit from the injected
 * provider and hands it to the module's matching provide method, whose result must not be null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionFixtureApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballCompetitionFixtureApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballCompetitionFixtureApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballCompetitionFixtureApi get() {
    // Nothing is stored, so each call fetches a Retrofit and asks the module again; any reuse of
    // one instance has to come from the module or the caller.
    return provideVolleyballCompetitionFixtureApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballCompetitionFixtureApi provideVolleyballCompetitionFixtureApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballCompetitionFixtureApi$app_matchendirectProductionRelease(retrofit));
  }
}
