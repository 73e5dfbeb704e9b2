/*
 * Builds the delete-account Retrofit through ApiConfigurationModule from a converter factory, a
 * call adapter factory, a Lazy OkHttpClient and an AppDataManager. Because the client is passed as
 * a Lazy, it is created only when the module, or the Retrofit it builds, first calls get() on it.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.AppDataManager;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiConfigurationModule_ProvideDeleteAccountRetrofitFactory implements Provider {
  public static Retrofit provideDeleteAccountRetrofit(ApiConfigurationModule instance,
      Converter.Factory gsonConverterFactoryProvider,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider, AppDataManager dataManagerProvider) {
    // A null Retrofit from the module throws NullPointerException. No caching takes place here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountRetrofit(gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, dataManagerProvider));
  }
}
