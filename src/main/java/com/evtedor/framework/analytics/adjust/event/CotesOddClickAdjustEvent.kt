/*
 * An AdjustEvent with no fields; its class alone names the event.
 */
package com.evtedor.framework.analytics.adjust.event

import com.evtedor.framework.analytics.adjust.AdjustEvent

object CotesOddClickAdjustEvent : AdjustEvent
