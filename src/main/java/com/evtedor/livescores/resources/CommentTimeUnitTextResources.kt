package com.evtedor.livescores.resources

/**
 * "x minutes ago" style texts of a comment's age, in the app's language.
 */
interface CommentTimeUnitTextResources {
    fun commentMinutesAgo(count: Int): String
    fun commentHoursAgo(count: Int): String
    fun commentDaysAgo(count: Int): String
    fun commentWeeksAgo(count: Int): String
    fun commentYearsAgo(count: Int): String
}
