/*
 * Supplies an OkHttp Interceptor from ClientModule's no-argument contact-us method on each get(),
 * with no caching in this class.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideContactUsHeaderInterceptorFactory implements Provider<Interceptor> {
    private final ClientModule module;

    public ClientModule_ProvideContactUsHeaderInterceptorFactory(ClientModule module) {
        this.module = module;
    }

    public Interceptor get() {
        // There are no inputs to resolve; the call goes straight to the module.
        return provideContactUsHeaderInterceptor(this.module);
    }

    public static Interceptor provideContactUsHeaderInterceptor(ClientModule instance) {
        // A null interceptor from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideContactUsHeaderInterceptor());
    }
}
