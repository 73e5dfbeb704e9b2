/*
 * Turns the time since a comment was posted into a phrase from the text resources, picking one
 * unit from whole minutes, hours and days counted by integer division.
 */
package com.evtedor.commenting.data

import com.evtedor.components.content.Converter
import com.evtedor.livescores.resources.CommentTimeUnitTextResources
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A comment's age in the largest whole unit: minutes (at least one), hours, days, weeks or years.
 */
class CommentTimestampConverter @Inject constructor(private val resources: CommentTimeUnitTextResources) : Converter<CommentTimestamp, String> {
    override fun convert(input: CommentTimestamp): String {
        // A timestamp later than now clamps to 0 ms, so it reads as one minute ago.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(maxOf(Date().time - input.timeStamp.time, 0)).toInt()
        val hours = minutes / 60
        val days = hours / 24
        return when {
            hours == 0 -> resources.commentMinutesAgo(maxOf(minutes, 1))
            days == 0 -> resources.commentHoursAgo(hours)
            days < 7 -> resources.commentDaysAgo(days)
            // Days run from 7 to 364 here, so weeks range from 1 to 52. For example, 30 days gives
            // 30 / 7 = 4 weeks.
            days < 365 -> resources.commentWeeksAgo(days / 7)
            else -> resources.commentYearsAgo(days / 365)
        }
    }
}
