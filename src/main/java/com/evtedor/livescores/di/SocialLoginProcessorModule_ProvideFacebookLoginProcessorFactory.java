/*
 * Provides a SocialLoginProcessor whose results are RxJava Singles of UserContainer.
 * SocialLoginProcessorModule assembles it from an Android Context, a converter from
 * AuthenticationResponse to UserData, an auth service adaptor provider and the UserRepository.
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

public final class SocialLoginProcessorModule_ProvideFacebookLoginProcessorFactory implements Provider {
    public static SocialLoginProcessor<Single<UserContainer>> provideFacebookLoginProcessor(SocialLoginProcessorModule instance, Context context, Converter<AuthenticationResponse, UserData> authenticationResponseUserDataConverter, MackolikAuthServiceAdaptorProvider authServiceAdaptorProvider, UserRepository userRepository) {
        // Arguments are forwarded in the module's order: context, converter, adaptor provider,
        // repository. A null processor throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginProcessor(context, authenticationResponseUserDataConverter, authServiceAdaptorProvider, userRepository));
    }
}
