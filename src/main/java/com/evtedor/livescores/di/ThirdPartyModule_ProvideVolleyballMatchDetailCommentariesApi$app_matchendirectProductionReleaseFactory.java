/*
 * Turns a Retrofit into a VolleyballMatchDetailCommentariesApi through ThirdPartyModule. The
 * instance get() obtains the Retrofit lazily, and the static method makes the module call and
 * checks that the result is not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailCommentariesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvideVolleyballMatchDetailCommentariesApi$app_matchendirectProductionReleaseFactory implements Provider {
  private final ThirdPartyModule module;

  /**
   * Held as a Provider rather than a Retrofit, so the Retrofit is resolved at each get() call
   * rather than when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvideVolleyballMatchDetailCommentariesApi$app_matchendirectProductionReleaseFactory(
      ThirdPartyModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolleyballMatchDetailCommentariesApi get() {
    return provideVolleyballMatchDetailCommentariesApi$app_matchendirectProductionRelease(
        module, retrofitProvider.get());
  }

  public static VolleyballMatchDetailCommentariesApi provideVolleyballMatchDetailCommentariesApi$app_matchendirectProductionRelease(
      ThirdPartyModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolleyballMatchDetailCommentariesApi$app_matchendirectProductionRelease(retrofit));
  }
}
