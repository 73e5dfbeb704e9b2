/*
 * Supplies the Retrofit used for payments, following the same path as the other Retrofit
 * factories. The constructor stores the module and four providers. get() resolves three of them
 * immediately, defers the OkHttpClient through a Lazy, and hands all of them to the static method,
 * which delegates to ApiConfigurationModule and null-checks the result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.AppDataManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiConfigurationModule_ProvidePaymentRetrofitFactory implements Provider {
  private final ApiConfigurationModule module;

  private final Provider<Converter.Factory> gsonConverterFactoryProvider;

  private final Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppDataManager> dataManagerProvider;

  public ApiConfigurationModule_ProvidePaymentRetrofitFactory(ApiConfigurationModule module,
      Provider<Converter.Factory> gsonConverterFactoryProvider,
      Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppDataManager> dataManagerProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh Lazy wraps okHttpClientProvider on each call, so two Retrofit instances built from
    // this factory each fetch the client independently the first time they need it. Whether they
    // get the same client depends on that provider's binding.
    return providePaymentRetrofit(module, gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get(), DoubleCheck.lazy(okHttpClientProvider), dataManagerProvider.get());
  }

  public static Retrofit providePaymentRetrofit(ApiConfigurationModule instance,
      Converter.Factory gsonConverterFactoryProvider,
      CallAdapter.Factory rxJavaCallAdapterFactoryProvider,
      Lazy<OkHttpClient> okHttpClientProvider, AppDataManager dataManagerProvider) {
    // A null from providePaymentRetrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRetrofit(gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, dataManagerProvider));
  }
}
