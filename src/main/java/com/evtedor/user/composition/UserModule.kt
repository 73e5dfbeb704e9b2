/*
 * Hilt module, installed in the singleton component, that binds the user interfaces to their
 * implementations: account storage, auth, logout, comments, converters and Gigya. Each method only
 * returns its argument, so Dagger builds the implementation and the interface resolves to it.
 */
package com.evtedor.user.composition

import com.evtedor.components.content.Converter
import com.evtedor.livescores.gigya.GigyaParamsProvider
import com.evtedor.livescores.gigya.MeDAuthServiceConfig
import com.evtedor.livescores.gigya.MeDGigyaParamsProvider
import com.evtedor.registration.repository.UserPreferencesRepository
import com.evtedor.user.authentication.ApplicationDifferentiator
import com.evtedor.user.authentication.AuthServiceConfig
import com.evtedor.user.authentication.AuthenticationAPI
import com.evtedor.user.authentication.AuthenticationResponseConverter
import com.evtedor.user.authentication.GigyaApplicationDifferentiator
import com.evtedor.user.authentication.MackolikAuthService
import com.evtedor.user.comments.CommentsAPI
import com.evtedor.user.comments.CommentsCache
import com.evtedor.user.comments.CommentsListConverter
import com.evtedor.user.comments.LatestEntityCommentsMemoryCache
import com.evtedor.user.comments.MackolikForumService
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.Comment
import com.evtedor.user.data.TopComment
import com.evtedor.user.data.UserData
import com.evtedor.user.gigya.GSAPIGigya
import com.evtedor.user.gigya.GigyaAPI
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.logout.LogoutService
import com.evtedor.user.repository.UserRepository
import com.gigya.socialize.GSObject
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The account, the auth and forum servers and the Gigya sign-in, one of each for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class UserModule {
    @Provides @Singleton
    fun provideUserRepository(repository: UserPreferencesRepository): UserRepository = repository

    @Provides @Singleton
    fun provideAuthenticationAPI(service: MackolikAuthService): AuthenticationAPI = service

    /**
     * Unscoped: each LogoutAPI injection gets the LogoutService Dagger builds for it, unless that
     * class carries its own scope.
     */
    @Provides
    fun provideLogoutAPI(service: LogoutService): LogoutAPI = service

    @Provides @Singleton
    fun provideCommentsAPI(service: MackolikForumService): CommentsAPI = service

    /**
     * Singleton, so everything that reads or stores comments shares one
     * LatestEntityCommentsMemoryCache.
     */
    @Provides @Singleton
    fun provideCommentsCache(cache: LatestEntityCommentsMemoryCache): CommentsCache = cache

    @Provides
    fun provideAuthenticationResponseConverter(converter: AuthenticationResponseConverter): Converter<AuthenticationResponse, UserData> = converter

    @Provides
    fun provideCommentsListConverter(converter: CommentsListConverter): Converter<List<Comment>, List<TopComment>> = converter

    @Provides
    fun provideGigyaAPI(api: GSAPIGigya): GigyaAPI = api

    /**
     * Binds the GSObject form of ApplicationDifferentiator, the data the Gigya sign-in gives, to
     * GigyaApplicationDifferentiator.
     */
    @Provides
    fun provideApplicationDifferentiator(differentiator: GigyaApplicationDifferentiator): ApplicationDifferentiator<GSObject> = differentiator

    /**
     * The MeD implementations supply the Gigya parameters and the Google sign-in server client id.
     */
    @Provides
    fun provideGigyaParamsProvider(provider: MeDGigyaParamsProvider): GigyaParamsProvider = provider

    @Provides
    fun provideAuthServiceConfig(config: MeDAuthServiceConfig): AuthServiceConfig = config
}
