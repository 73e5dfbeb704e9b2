/*
 * Supplies the singleton preference helpers, the match date formatter and four named Retrofit
 * clients that other classes inject by qualifier. The sportfeeds and matches clients pick their
 * host from AppDataManager's stage and local flags, while the payment and account-deletion clients
 * always point at one fixed auth host. Every client here shares the named Gson converter factory
 * and the RxJava call adapter from ApiModule, and each takes its own named OkHttpClient, so each
 * API can be set up with a different client. All providers in this module are singletons, so each
 * object is built once for the application's lifetime.
 */
package com.evtedor.livescores.di

import android.content.SharedPreferences

import com.dazn.matches.calendar.AndroidMatchesDateFormatter
import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.preferences.AppDataManager
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.preferences.user.UserDataHelper

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import perform.goal.preferences.tooltip.PreferencesTooltipHelper
import perform.goal.preferences.user.PreferencesUserDataHelper

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiConfigurationModule {

    /**
     * The helper gets the same private preferences file that ApiModule opens under
     * "LIVESCORES_APP", so tooltip data is stored next to every other value kept in that file.
     */
    @Singleton
    @Provides
    fun providesTooltipHelper(
        sharedPreferences: SharedPreferences
    ): TooltipHelper {
        return PreferencesTooltipHelper(sharedPreferences)
    }

    /**
     * This receives the same SharedPreferences instance as the tooltip helper, so both helpers
     * write into one file and their keys must not collide.
     */
    @Singleton
    @Provides
    fun providesUserDataHelper(sharedPreferences: SharedPreferences): UserDataHelper {
        return PreferencesUserDataHelper(sharedPreferences)
    }

    /**
     * The formatter holds the application-wide ExceptionLogger singleton provided by AppModule.
     */
    @Singleton
    @Provides
    fun providesMatchesDateFormatter(exceptionLogger: ExceptionLogger): MatchesDateFormatter {
        return AndroidMatchesDateFormatter(exceptionLogger)
    }


    /**
     * Provide [Retrofit] for sportfeeds API
     */
    @Singleton
    @Provides
    @Named("sportfeedsRetrofit")
    fun provideSportFeedsRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("sportfeedsOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>,
        appDataManager: AppDataManager
    ): Retrofit {

        // Stage is checked first, so if both flags are set the stage host wins, and the production
        // host is used only when neither flag is set. The flags are read once, when this singleton
        // is first requested, so switching a mode later does not affect this client until the
        // process restarts.
        val baseUrl = when {
            appDataManager.isStageModeActive() -> {
                "https://origin-web-stage.scoredata.example"
            }
            appDataManager.isLocalModeActive() -> {
                "http://origin-web.scoredata.example"
            }
            else -> {
                "https://api.scoredata.example"
            }
        }

        // Calling get() on the lazy client here creates the OkHttpClient as soon as this Retrofit
        // is provided, not on the first request. The Lazy only defers that creation until this
        // provider runs.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient.get())
                .build()
    }

    /**
     * Provide [Retrofit] for matches
     */
    @Singleton
    @Provides
    @Named("matchesRetrofit")
    fun provideMatchesFeedsRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("matchesOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>,
        appDataManager: AppDataManager
    ): Retrofit {
        // This repeats the host choice of the sportfeeds client, so any change to the mode order
        // has to be made in both places to keep the two APIs on the same environment.
        val baseUrl = when {
            appDataManager.isStageModeActive() -> {
                "https://origin-web-stage.scoredata.example"
            }
            appDataManager.isLocalModeActive() -> {
                "http://origin-web.scoredata.example"
            }
            else -> {
                "https://api.scoredata.example"
            }
        }
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient.get())
                .build()
    }

    /**
     * Provide [Retrofit] for payment
     */
    @Singleton
    @Provides
    @Named("paymentRetrofit")
    fun providePaymentRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("paymentOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>,
        appDataManager: AppDataManager
    ): Retrofit {

        // The host is fixed, so the stage and local modes have no effect on payment calls.
        return Retrofit.Builder()
                .baseUrl("https://auth-api.scoredata.example")
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient.get())
                .build()
    }

    /**
     * Provide [Retrofit] for delete user account
     */
    @Singleton
    @Provides
    @Named("deleteAccountRetrofit")
    fun provideDeleteAccountRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("userAccountOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>,
        appDataManager: AppDataManager
    ): Retrofit {

        // This uses the same fixed auth host as the payment client but a different named
        // OkHttpClient.
        return Retrofit.Builder()
                .baseUrl("https://auth-api.scoredata.example")
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient.get())
                .build()
    }

}
