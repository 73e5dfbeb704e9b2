/*
 * Provides another SocialLoginProcessor emitting a Single of UserContainer.
 * SocialLoginProcessorModule builds it from the same inputs as the other login processors, plus an
 * AuthServiceConfig.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor;
import com.evtedor.user.authentication.AuthServiceConfig;
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider;
import com.evtedor.user.data.AuthenticationResponse;
import com.evtedor.user.data.UserContainer;
import com.evtedor.user.data.UserData;
import com.evtedor.user.repository.UserRepository;

import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class SocialLoginProcessorModule_ProvideGoogleLoginProcessorFactory implements Provider {
    public static SocialLoginProcessor<Single<UserContainer>> provideGoogleLoginProcessor(SocialLoginProcessorModule instance, AuthServiceConfig authServiceConfig, Context context, Converter<AuthenticationResponse, UserData> authenticationResponseUserDataConverter, MackolikAuthServiceAdaptorProvider authServiceAdaptorProvider, UserRepository userRepository) {
        // AuthServiceConfig is passed first, followed by context, converter, adaptor provider and
        // repository, mirroring the parameter list. A null processor from the module throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleLoginProcessor(authServiceConfig, context, authenticationResponseUserDataConverter, authServiceAdaptorProvider, userRepository));
    }
}
