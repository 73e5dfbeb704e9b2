package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.AppDataManager;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiConfigurationModule_ProvideMatchesFeedsRetrofitFactory implements Provider {
  public static Retrofit provideMatchesFeedsRetrofit(ApiConfigurationModule instance,
      Converter.Factory gsonConverterFactoryProvider,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider, AppDataManager dataManagerProvider) {
    // Four inputs are forwarded in order, with the client still behind dagger.Lazy until get() is
    // called; null Retrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesFeedsRetrofit(gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, dataManagerProvider));
  }
}
