package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.AppDataManager;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiConfigurationModule_ProvidePaymentRetrofitFactory implements Provider {
  public static Retrofit providePaymentRetrofit(ApiConfigurationModule instance,
      Converter.Factory gsonConverterFactoryProvider,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider, AppDataManager dataManagerProvider) {
    // The AppDataManager is passed along with both factories and the Lazy client; a null Retrofit
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRetrofit(gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, dataManagerProvider));
  }
}
