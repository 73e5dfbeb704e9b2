/*
 * Builds an OkHttp Interceptor through ClientModule from a service object resolved on each get();
 * the module decides what the interceptor does with it.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.network.akamai.AkamaiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideAkamaiInterceptorFactory implements Provider<Interceptor> {
    private final ClientModule module;
    private final Provider<AkamaiService> akamaiServiceProvider;

    public ClientModule_ProvideAkamaiInterceptorFactory(ClientModule module, Provider<AkamaiService> akamaiServiceProvider) {
        this.module = module;
        this.akamaiServiceProvider = akamaiServiceProvider;
    }

    public Interceptor get() {
        // The service is fetched before the module call, every time.
        return provideAkamaiInterceptor(this.module, this.akamaiServiceProvider.get());
    }

    public static Interceptor provideAkamaiInterceptor(ClientModule instance, AkamaiService akamaiService) {
        // A null interceptor from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAkamaiInterceptor(akamaiService));
    }
}
