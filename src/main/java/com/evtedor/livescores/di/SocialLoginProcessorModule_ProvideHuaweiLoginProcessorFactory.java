/*
 * Produces a SocialLoginProcessor of Single UserContainer in two ways: as a Provider instance and
 * through a static helper. The constructor stores the module and one Provider per dependency. Each
 * get() call asks every Provider for its current value, in the order context, converter, adaptor
 * provider, repository. It then hands them to the static method, which asks the module to build
 * the processor and rejects a null result with NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor;
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider;
import com.evtedor.user.data.AuthenticationResponse;
import com.evtedor.user.data.UserContainer;
import com.evtedor.user.data.UserData;
import com.evtedor.user.repository.UserRepository;

import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class SocialLoginProcessorModule_ProvideHuaweiLoginProcessorFactory implements Provider {
    /**
     * Module instance whose provider method does the actual construction; this factory keeps it
     * for its whole life.
     */
    private final SocialLoginProcessorModule module;
    private final Provider<Context> contextProvider;
    /**
     * Dependencies are kept as Providers rather than values, so they are resolved only when get()
     * runs, not when the factory is built.
     */
    private final Provider<Converter<AuthenticationResponse, UserData>> authenticationResponseUserDataConverterProvider;
    private final Provider<MackolikAuthServiceAdaptorProvider> authServiceAdaptorProviderProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public SocialLoginProcessorModule_ProvideHuaweiLoginProcessorFactory(SocialLoginProcessorModule module, Provider<Context> contextProvider, Provider<Converter<AuthenticationResponse, UserData>> authenticationResponseUserDataConverterProvider, Provider<MackolikAuthServiceAdaptorProvider> authServiceAdaptorProviderProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authenticationResponseUserDataConverterProvider = authenticationResponseUserDataConverterProvider;
        this.authServiceAdaptorProviderProvider = authServiceAdaptorProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SocialLoginProcessor<Single<UserContainer>> get() {
        // Each get() resolves all four dependencies again and calls the module again. Whether
        // callers share one processor therefore depends on the Providers and the module, not on
        // this factory.
        return provideHuaweiLoginProcessor(module, contextProvider.get(), authenticationResponseUserDataConverterProvider.get(), authServiceAdaptorProviderProvider.get(), userRepositoryProvider.get());
    }

    public static SocialLoginProcessor<Single<UserContainer>> provideHuaweiLoginProcessor(SocialLoginProcessorModule instance, Context context, Converter<AuthenticationResponse, UserData> authenticationResponseUserDataConverter, MackolikAuthServiceAdaptorProvider authServiceAdaptorProvider, UserRepository userRepository) {
        // Shared by get() and any direct caller, so the null check applies on both paths.
        return Preconditions.checkNotNullFromProvides(instance.provideHuaweiLoginProcessor(context, authenticationResponseUserDataConverter, authServiceAdaptorProvider, userRepository));
    }
}
