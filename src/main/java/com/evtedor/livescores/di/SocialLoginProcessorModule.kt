/*
 * Provides the Facebook, Google and Huawei login processors. All three have the same type,
 * SocialLoginProcessor<Single<UserContainer>>, so only the @Named qualifier, taken from
 * DefaultSocialLoginProcessorProvider's constants, tells them apart. Each is built from the
 * injected Context, the AuthenticationResponse-to-UserData converter,
 * MackolikAuthServiceAdaptorProvider and UserRepository. The Google processor also needs
 * AuthServiceConfig. None of the three is scoped, so every injection point gets a new processor.
 */
package com.evtedor.livescores.di

import android.content.Context
import com.evtedor.components.content.Converter
import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor
import com.evtedor.user.authentication.AuthServiceConfig
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.authentication.social.DefaultSocialLoginProcessorProvider
import com.evtedor.user.authentication.social.FacebookLoginProcessor
import com.evtedor.user.authentication.social.GoogleLoginProcessor
import com.evtedor.user.authentication.social.HuaweiLoginProcessor
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.repository.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class SocialLoginProcessorModule {
    @Provides @Named(DefaultSocialLoginProcessorProvider.FACEBOOK)
    fun provideFacebookLoginProcessor(context: Context, authenticationResponseUserDataConverter: Converter<AuthenticationResponse, UserData>,
                                      authServiceAdaptorProvider: MackolikAuthServiceAdaptorProvider, userRepository: UserRepository): SocialLoginProcessor<Single<UserContainer>> =
            FacebookLoginProcessor(context, authenticationResponseUserDataConverter, authServiceAdaptorProvider, userRepository)

    /**
     * This is the only one of the three processors that needs AuthServiceConfig, so that type must
     * have a binding in the graph wherever this processor is requested.
     */
    @Provides @Named(DefaultSocialLoginProcessorProvider.GOOGLE)
    fun provideGoogleLoginProcessor(authServiceConfig: AuthServiceConfig, context: Context, authenticationResponseUserDataConverter: Converter<AuthenticationResponse, UserData>,
                                    authServiceAdaptorProvider: MackolikAuthServiceAdaptorProvider, userRepository: UserRepository): SocialLoginProcessor<Single<UserContainer>> =
            GoogleLoginProcessor(authServiceConfig, context, authenticationResponseUserDataConverter, authServiceAdaptorProvider, userRepository)

    /**
     * The Huawei processor is built from the same four inputs as the Facebook one and differs only
     * in its class and its qualifier.
     */
    @Provides @Named(DefaultSocialLoginProcessorProvider.HUAWEI)
    fun provideHuaweiLoginProcessor(context: Context, authenticationResponseUserDataConverter: Converter<AuthenticationResponse, UserData>,
                                    authServiceAdaptorProvider: MackolikAuthServiceAdaptorProvider, userRepository: UserRepository): SocialLoginProcessor<Single<UserContainer>> =
            HuaweiLoginProcessor(context, authenticationResponseUserDataConverter, authServiceAdaptorProvider, userRepository)
}
