/*
 * Assembles an OkHttpClient in ClientModule from a logging interceptor, three more interceptors, a
 * Cache and a debug flag. get() resolves all six inputs from their providers in argument order.
 * The static method then calls the module and rejects a null client. The module, not this class,
 * chooses the order in which interceptors are added to the client.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ClientModule_ProvideAtmosphereUploadOkHttpClientFactory implements Provider<OkHttpClient> {
    private final ClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Three fields share the type Provider<Interceptor>, so only the constructor's argument order
     * keeps each interceptor in its slot; swapping two of them still compiles.
     */
    private final Provider<Interceptor> akamaiInterceptorProvider;
    private final Provider<Interceptor> appHeaderInterceptorProvider;
    private final Provider<Interceptor> headersInterceptorProvider;
    private final Provider<Cache> cacheProvider;
    /**
     * This is a boxed Boolean, and get() unboxes it for the static method. A provider that returns
     * null therefore throws a NullPointerException before the module runs.
     */
    private final Provider<Boolean> isDebugProvider;

    public ClientModule_ProvideAtmosphereUploadOkHttpClientFactory(ClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> akamaiInterceptorProvider, Provider<Interceptor> appHeaderInterceptorProvider, Provider<Interceptor> headersInterceptorProvider, Provider<Cache> cacheProvider, Provider<Boolean> isDebugProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.akamaiInterceptorProvider = akamaiInterceptorProvider;
        this.appHeaderInterceptorProvider = appHeaderInterceptorProvider;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.cacheProvider = cacheProvider;
        this.isDebugProvider = isDebugProvider;
    }

    public OkHttpClient get() {
        // All six providers are called on every get(), each giving whatever its own scoping
        // yields, before the module is invoked.
        return provideAtmosphereUploadOkHttpClient(this.module, this.loggingInterceptorProvider.get(), this.akamaiInterceptorProvider.get(), this.appHeaderInterceptorProvider.get(), this.headersInterceptorProvider.get(), this.cacheProvider.get(), this.isDebugProvider.get());
    }

    public static OkHttpClient provideAtmosphereUploadOkHttpClient(ClientModule instance, HttpLoggingInterceptor loggingInterceptor, Interceptor akamaiInterceptor, Interceptor appHeaderInterceptor, Interceptor headersInterceptor, Cache cache, boolean isDebug) {
        // A null client from the module causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAtmosphereUploadOkHttpClient(loggingInterceptor, akamaiInterceptor, appHeaderInterceptor, headersInterceptor, cache, isDebug));
    }
}
