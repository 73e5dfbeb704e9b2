/*
 * Holds the season name and location sent with Filter_Season.
 */
package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.EventLocation

data class SeasonEvent(val seasonName: String, val location: EventLocation)
