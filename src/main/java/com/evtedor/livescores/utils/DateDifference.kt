package com.evtedor.livescores.utils

/**
 * The time from now to a date split into whole days, hours, minutes and seconds (negative when the
 * date has passed), the whole difference in milliseconds, and whether the date falls on today.
 */
data class DateDifference(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long,
    val difference: Long,
    val isToday: Boolean
)
