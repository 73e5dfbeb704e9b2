/*
 * Supplies a Retrofit instance by handing ApiModule a converter factory, a call adapter factory
 * and an OkHttpClient wrapped in a Lazy. get() resolves the two factories from their providers
 * straight away and wraps the client provider. It then passes all three to the static method,
 * which calls the module and rejects a null result.
 */
package com.evtedor.livescores.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideFavOddRetrofit$app_matchendirectProductionReleaseFactory implements Provider<Retrofit> {
    private final ApiModule module;
    private final Provider<Converter.Factory> scalarsConverterFactoryProvider;
    private final Provider<CallAdapter.Factory> rxCallAdapterProvider;
    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideFavOddRetrofit$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<Converter.Factory> scalarsConverterFactoryProvider, Provider<CallAdapter.Factory> rxCallAdapterProvider, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
        this.rxCallAdapterProvider = rxCallAdapterProvider;
        this.clientProvider = clientProvider;
    }

    public Retrofit get() {
        // DoubleCheck.lazy puts off clientProvider.get() until the module first calls get() on the
        // Lazy, and later calls on that same Lazy return the first client. Each factory get()
        // builds a new Lazy, so that reuse does not carry across calls.
        return provideFavOddRetrofit$app_matchendirectProductionRelease(this.module, this.scalarsConverterFactoryProvider.get(), this.rxCallAdapterProvider.get(), DoubleCheck.lazy(this.clientProvider));
    }

    public static Retrofit provideFavOddRetrofit$app_matchendirectProductionRelease(ApiModule instance, Converter.Factory scalarsConverterFactory, CallAdapter.Factory rxCallAdapter, Lazy<OkHttpClient> client) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so no null Retrofit is handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideFavOddRetrofit$app_matchendirectProductionRelease(scalarsConverterFactory, rxCallAdapter, client));
    }
}
