/*
 * Builds the Retrofit used for AdMost calls through ApiModule. Unlike the other Retrofit
 * factories, it takes no converter factory, only a call adapter factory and a Lazy OkHttpClient. A
 * null result throws NullPointerException.
 */
package com.evtedor.livescores.di;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideAdmostRetrofit$app_matchendirectProductionReleaseFactory implements Provider {
  public static Retrofit provideAdmostRetrofit$app_matchendirectProductionRelease(ApiModule instance,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider) {
    // The Lazy client is handed on unread, so this call does not itself create the client.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmostRetrofit$app_matchendirectProductionRelease(rxJavaCallAdapterFactoryProvider, okHttpClientProvider));
  }
}
