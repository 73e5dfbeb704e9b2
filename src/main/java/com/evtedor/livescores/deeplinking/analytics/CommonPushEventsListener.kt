/*
 * Implements PushEventsListener and keeps the events analytics logger it was built with.
 */
package com.evtedor.livescores.deeplinking.analytics

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger

class CommonPushEventsListener(private val eventsAnalyticsLogger: EventsAnalyticsLogger) : PushEventsListener
