/*
 * Binds EventsAnalyticsLogger to DefaultEventsAnalyticsLogger, which Dagger must be able to
 * construct, for example through an @Inject constructor.
 */
package com.evtedor.livescores.di.analytics

import com.evtedor.framework.analytics.events.DefaultEventsAnalyticsLogger
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface EventsAnalyticsModule {
    @Binds
    fun bindEventsAnalyticsLogger(logger: DefaultEventsAnalyticsLogger): EventsAnalyticsLogger
}
