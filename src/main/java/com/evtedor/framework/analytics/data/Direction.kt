/*
 * Two step directions, previous and next, as DayEvent carries them.
 */
package com.evtedor.framework.analytics.data

enum class Direction { PREVIOUS, NEXT }
