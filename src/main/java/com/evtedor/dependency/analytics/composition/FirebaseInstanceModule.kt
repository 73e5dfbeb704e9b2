/*
 * Binds FirebaseAnalytics as one app-wide instance, taken from FirebaseAnalytics.getInstance with
 * the injected Context.
 */
package com.evtedor.dependency.analytics.composition

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseInstanceModule {
    @Singleton
    @Provides
    internal fun provideFirebaseInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
