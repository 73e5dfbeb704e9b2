/*
 * Supplies device and installed-app facts to the app-wide graph. The Strings and the File are told
 * apart only by their @Named qualifier, so every injection site must use exactly the same name.
 */
package com.evtedor.livescores.di

import android.content.Context
import android.provider.Settings
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.rx.SchedulerProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Named
import javax.inject.Singleton

/** Facts of the device and of the installed app. */
@Module
@InstallIn(SingletonComponent::class)
class AndroidModule {

    /**
     * This is the only scoped provider here, so every injector shares one
     * AndroidSchedulerProvider. The other providers run again on each request.
     */
    @Provides
    @Singleton
    internal fun provideAppScheduler(): SchedulerProvider = AndroidSchedulerProvider()

    /** The application's id with the backend, not the package name. */
    @Provides
    @Named("applicationId")
    internal fun provideApplicationId(contextProvider: Context): String =
        contextProvider.getString(com.evtedor.livescores.ads.R.string.app_id)

    /**
     * The directory is read from the context on each request. ClientModule places its HTTP cache
     * in a subfolder of it.
     */
    @Provides
    @Named("cacheDir")
    internal fun provideCacheDir(contextProvider: Context): File = contextProvider.cacheDir

    /**
     * The secure setting can come back null, and orEmpty keeps the bound String non-null.
     */
    @Provides
    @Named("deviceUuid")
    internal fun provideDeviceUuid(contextProvider: Context): String =
        Settings.Secure.getString(contextProvider.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * This is a fixed literal, not the context's package name, so it does not change with the id
     * of the installed build.
     */
    @Provides
    @Named("packageName")
    internal fun providePackageName(): String = "com.activaweb.matchendirect"
}
