/*
 * Carries a capping type, whose eventName becomes the event name, and one value.
 */
package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.InterstitialCappingEventType

data class InterstitialCappingEvent(val type: InterstitialCappingEventType, val value: String)
