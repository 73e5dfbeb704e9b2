/*
 * Builds the shared networking pieces: the app's private SharedPreferences file, one Gson instance
 * wrapped into the named converter factory, the RxJava2 call adapter, and several named Retrofit
 * clients with fixed hosts. Every Retrofit client that parses JSON, here and in
 * ApiConfigurationModule, takes its converter and call adapter from this module, so changing the
 * Gson settings changes how all of those responses are read. The remaining providers bind app
 * interfaces to their implementations, so consumers can depend on the interface alone. Some
 * Retrofit providers are singletons and others build a new client on each injection, as their
 * annotations show.
 */
package com.evtedor.livescores.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.evtedor.livescores.config.PerformFeedsConfigImpl
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.gigya.GigyaManager
import com.evtedor.livescores.preferences.AppDataManager
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingId
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.betting.BettingManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.config.ConfigManager
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.locale.LocaleManager
import com.evtedor.livescores.presentation.ui.splash.InterstitialBehavior
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper
import com.evtedor.livescores.socket.SocketIOManager
import com.evtedor.livescores.socket.SocketService
import com.sydatia.performfeeds.core.PerformFeedsConfig

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
open class ApiModule {

    @Singleton
    @Provides
    internal fun providesSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. The tooltip and user-data helpers read this
        // same file by name, so renaming it would leave every stored value behind in the old file.
        return application.getSharedPreferences(
            "LIVESCORES_APP",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Provide [Retrofit] for language files
     */
    @Singleton
    @Provides
    @Named("languageRetrofit")
    internal fun provideLanguageRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("dormedorOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>
    ): Retrofit {
        // The base URL must keep its trailing slash. Retrofit rejects a base URL whose path does
        // not end in '/', and with the slash in place, relative endpoint paths resolve beneath
        // that folder instead of replacing its last segment.
        return Retrofit.Builder()
            .baseUrl("https://www.scoreportal.example/static-files/")
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .client(okHttpClient.get())
            .build()
    }

    /**
     * Provide [Retrofit] for admost
     */
    @Singleton
    @Provides
    @Named("admostRetrofit")
    internal fun provideAdmostRetrofit(
        callAdapterFactory: CallAdapter.Factory,
        @Named("admostOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>
    ): Retrofit {
        // No converter factory is added, so service methods on this client can only use types
        // Retrofit handles on its own, such as ResponseBody, Unit or Void. Declaring a model type
        // would fail when that method is first created.
        return Retrofit.Builder()
            .baseUrl("https://run.admost.com")
            .addCallAdapterFactory(callAdapterFactory)
            .client(okHttpClient.get())
            .build()
    }

    /**
     * Provides [Retrofit] for onboard api
     */
    @Provides
    @Named("onboardRetrofit")
    internal fun provideOnboardRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("onboardOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>
    ): Retrofit {
        // Without @Singleton, a new Retrofit is built each time this qualifier is injected, and
        // each build calls get() on the named lazy client.
        return Retrofit.Builder()
            .baseUrl("https://api.scoredata.example")
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .client(okHttpClient.get())
            .build()
    }

    /**
     * Provide [Retrofit] for Atmosphere
     */
    @Provides
    @Named("atmosphereRetrofit")
    internal fun provideAtmosphereRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("atmosphereUploadOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>
    ): Retrofit {
        // This uses the same host as the onboard client. It differs from the onboard and
        // contact-us clients only in going through the named upload OkHttpClient.
        return Retrofit.Builder()
            .baseUrl("https://api.scoredata.example")
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .client(okHttpClient.get())
            .build()
    }

    /**
     * One factory instance wraps the Gson singleton below and is shared by every named Retrofit
     * client that declares this qualifier.
     */
    @Singleton
    @Provides
    @Named("gsonConverterFactory")
    internal fun provideGsonConverterFactory(gson: Gson): Converter.Factory =
        GsonConverterFactory.create(gson)

    /**
     * Injection sites match this binding by its qualifier string, not by the method name.
     */
    @Provides
    @Named("contactUsRetrofit")
    internal fun provideFavOddRetrofit(
        @Named("gsonConverterFactory") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        @Named("contactUsOkHttpClient") okHttpClient: dagger.Lazy<OkHttpClient>
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.scoredata.example")
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .client(okHttpClient.get())
            .build()
    }

    @Singleton
    @Provides
    internal fun provideGson(): Gson {
        // JSON dates must match the pattern exactly, with a 24-hour clock and a space between date
        // and time, or parsing a Date field fails. Lenient mode lets the reader accept input that
        // strict parsing rejects, such as unquoted names or single-quoted strings.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient()
            .create()
    }

    @Singleton
    @Provides
    internal fun provideRxJava2CallAdapterFactory(): CallAdapter.Factory {
        // create() returns the adapter that runs calls synchronously on the subscribing thread, so
        // callers must pick the thread with subscribeOn.
        return RxJava2CallAdapterFactory.create()
    }

    @Singleton
    @Provides
    internal fun providePerformFeedsConfig(context: Context): PerformFeedsConfig {
        // The feeds config gets the production host directly, so it never follows the stage or
        // local modes used in ApiConfigurationModule.
        return PerformFeedsConfigImpl(context, "https://api.scoredata.example")
    }

    @Singleton
    @Provides
    internal fun provideBettingHelper(bettingManager: BettingManager): BettingHelper {
        // This provider and the ones below each return an implementation that Dagger must be able
        // to build itself. The singleton scope here applies to the interface binding.
        return bettingManager
    }

    @Singleton
    @Provides
    internal fun provideConfigHelper(configManager: ConfigManager): ConfigHelper {
        return configManager
    }

    @Singleton
    @Provides
    internal fun provideGigyaManager(gigyaManager: GigyaManager): GigyaHelper {
        return gigyaManager
    }

    @Singleton
    @Provides
    internal fun provideInterstitialHelper(interstitialBehavior: InterstitialBehavior): InterstitialHelper {
        return interstitialBehavior
    }

    @Singleton
    @Provides
    internal fun provideLocaleHelper(localeManager: LocaleManager): LocaleHelper {
        return localeManager
    }

    @Singleton
    @Provides
    internal fun providesAndroidAdvertisingId(androidAdvertisingId: AndroidAdvertisingId): AdvertisingIdHelper {
        return androidAdvertisingId
    }

    @Singleton
    @Provides
    internal fun providesDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Singleton
    @Provides
    internal fun providesSocketManager(socketManager: SocketIOManager): SocketService {
        // Every injection of SocketService shares one instance for the application's lifetime.
        return socketManager
    }
}
