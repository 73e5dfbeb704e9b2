/*
 * get() resolves the package-name String and forwards it to the static method, which calls
 * ClientModule and checks the interceptor for null; nothing is cached between calls.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the Interceptor ClientModule builds from the String named packageName.
 */
public final class ClientModule_ProvideAppPackageInterceptorFactory implements Provider<Interceptor> {
    private final ClientModule module;
    /**
     * Resolved on each get(). A null String would reach the module, because only the module's
     * result is checked.
     */
    private final Provider<String> packageNameProvider;

    public ClientModule_ProvideAppPackageInterceptorFactory(ClientModule module, Provider<String> packageNameProvider) {
        this.module = module;
        this.packageNameProvider = packageNameProvider;
    }

    public Interceptor get() {
        return provideAppPackageInterceptor(this.module, this.packageNameProvider.get());
    }

    public static Interceptor provideAppPackageInterceptor(ClientModule instance, String packageName) {
        // A NullPointerException is thrown when the module returns no interceptor.
        return Preconditions.checkNotNullFromProvides(instance.provideAppPackageInterceptor(packageName));
    }
}
