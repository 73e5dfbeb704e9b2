/*
 * Holds the game week name and location sent with GameWeek_Selected.
 */
package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.EventLocation

data class GameWeekEvent(val gameWeekName: String, val location: EventLocation)
