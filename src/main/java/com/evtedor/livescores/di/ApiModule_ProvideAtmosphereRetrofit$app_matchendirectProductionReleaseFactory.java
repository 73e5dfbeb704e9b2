/*
 * Builds the Atmosphere Retrofit through ApiModule from a converter factory, a call adapter
 * factory and a Lazy OkHttpClient. Unlike the ApiConfigurationModule Retrofits, it takes no
 * AppDataManager.
 */
package com.evtedor.livescores.di;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideAtmosphereRetrofit$app_matchendirectProductionReleaseFactory implements Provider {
  public static Retrofit provideAtmosphereRetrofit$app_matchendirectProductionRelease(
      ApiModule instance, Converter.Factory gsonConverterFactoryProvider,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider) {
    // Arguments are forwarded unchanged, and a null result throws NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAtmosphereRetrofit$app_matchendirectProductionRelease(gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider));
  }
}
