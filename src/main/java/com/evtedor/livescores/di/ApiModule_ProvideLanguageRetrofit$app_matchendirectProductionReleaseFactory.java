/*
 * Supplies the Retrofit from ApiModule's language method, built from a converter factory, a call
 * adapter factory and a Lazy OkHttpClient. get() resolves the two factories at once. The client
 * provider is wrapped instead, so the module decides when, or whether, a client is created.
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

public final class ApiModule_ProvideLanguageRetrofit$app_matchendirectProductionReleaseFactory implements Provider<Retrofit> {
    private final ApiModule module;
    private final Provider<Converter.Factory> gsonConverterFactoryProvider;
    private final Provider<CallAdapter.Factory> rxJava2CallAdapterFactoryProvider;
    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvideLanguageRetrofit$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<Converter.Factory> gsonConverterFactoryProvider, Provider<CallAdapter.Factory> rxJava2CallAdapterFactoryProvider, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
        this.clientProvider = clientProvider;
    }

    public Retrofit get() {
        // Because of the DoubleCheck.lazy wrapper, the OkHttpClient is fetched only when
        // Lazy.get() is first called, and later calls on the same wrapper return that client. A
        // new wrapper is made on each get().
        return provideLanguageRetrofit$app_matchendirectProductionRelease(this.module, this.gsonConverterFactoryProvider.get(), this.rxJava2CallAdapterFactoryProvider.get(), DoubleCheck.lazy(this.clientProvider));
    }

    public static Retrofit provideLanguageRetrofit$app_matchendirectProductionRelease(ApiModule instance, Converter.Factory gsonConverterFactory, CallAdapter.Factory rxJava2CallAdapterFactory, Lazy<OkHttpClient> client) {
        // Null check on the module's Retrofit; a null return throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageRetrofit$app_matchendirectProductionRelease(gsonConverterFactory, rxJava2CallAdapterFactory, client));
    }
}
