/*
 * Yields a VolleyballMatchDetailLineupsApi each time get() is called, obtaining a Retrofit from
 * retrofitProvider and leaving construction to the module's provide method.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailLineupsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatcheDetailLineupsApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its two arguments; no Retrofit or API is created until get() or the static method
   * runs.
   */
  public ThirdPartyModule_ProvideVolleyballMatcheDetailLineupsApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailLineupsApi get() {
    return provideVolleyballMatcheDetailLineupsApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballMatchDetailLineupsApi provideVolleyballMatcheDetailLineupsApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException; otherwise
    // the module's object is returned as is, and this class keeps nothing.
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatcheDetailLineupsApi$app_matchendirectProductionRelease(retrofit));
  }
}
