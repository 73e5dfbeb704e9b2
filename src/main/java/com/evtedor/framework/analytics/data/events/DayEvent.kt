/*
 * Pairs an event location with a previous or next direction.
 */
package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.Direction
import com.evtedor.framework.analytics.data.EventLocation

data class DayEvent(val location: EventLocation, val direction: Direction)
