/*
 * Hilt module for the singleton component that supplies DebugLogger. The provider has no scope, so
 * each injection builds a new anonymous logger object.
 */
package com.evtedor.android.composition

import android.util.Log
import com.evtedor.logger.DebugLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DebugLoggingModule {
    /**
     * Debug messages go to logcat.
     */
    @Provides
    fun provideDebugLogger(): DebugLogger = object : DebugLogger {
        override fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
