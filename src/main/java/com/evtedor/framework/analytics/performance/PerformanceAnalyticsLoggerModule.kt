/*
 * Provides two singleton performance loggers told apart by name qualifier. Each is built over the
 * shared mediator with its own screen prefix, so their event names differ. Because each is a
 * singleton, all injections of one qualifier share one timing state, and a start made by one
 * caller can be completed by another.
 */
package com.evtedor.framework.analytics.performance

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/** MAIN times the home match list, DETAIL the match pages (presenter and fragment share it). */
@Module
@InstallIn(SingletonComponent::class)
object PerformanceAnalyticsLoggerModule {
    @Provides
    @Singleton
    @Named("MAIN")
    fun provideMainPerformanceAnalyticsLogger(mediator: AnalyticsLoggersMediator): PerformanceAnalyticsLogger =
        MediatorPerformanceAnalyticsLogger(mediator, "Performance_Home")

    @Provides
    @Singleton
    @Named("DETAIL")
    fun provideDetailPerformanceAnalyticsLogger(mediator: AnalyticsLoggersMediator): PerformanceAnalyticsLogger =
        MediatorPerformanceAnalyticsLogger(mediator, "Performance_Match")
}
