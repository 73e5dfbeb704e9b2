/*
 * Supplies AnalyticsParameterProvider as an AnalyticsParameterProviderImpl built with no
 * arguments. The method has no scope, so each injection point receives a new instance.
 */
package com.evtedor.livescores.di.analytics

import com.evtedor.framework.analytics.AnalyticsParameterProvider
import com.evtedor.livescores.analytics.AnalyticsParameterProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsParameterModule {
    @Provides
    fun provideAnalyticsParameterProvider(): AnalyticsParameterProvider = AnalyticsParameterProviderImpl()
}
