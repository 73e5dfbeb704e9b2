/*
 * Builds the sport-feeds Retrofit through ApiConfigurationModule from a converter factory, a call
 * adapter factory, a Lazy OkHttpClient and an AppDataManager. The Lazy postpones creation of the
 * client until something calls get() on it.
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

public final class ApiConfigurationModule_ProvideSportFeedsRetrofitFactory implements Provider {
  public static Retrofit provideSportFeedsRetrofit(ApiConfigurationModule instance,
      Converter.Factory gsonConverterFactoryProvider,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider, AppDataManager dataManagerProvider) {
    // The arguments are forwarded unchanged, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSportFeedsRetrofit(gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, dataManagerProvider));
  }
}
