/*
 * Builds localized "time ago" texts for comments by looking up string keys through LanguageHelper.
 * Each unit method picks a fixed singular key when the count is exactly 1. Any other count has its
 * number formatted into that unit's plural pattern.
 */
package com.evtedor.livescores.resources

import android.content.Context
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject

class DefaultCommentTimeUnitTextResources @Inject constructor(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : CommentTimeUnitTextResources {

    /**
     * Example: count 5 fetches the comment_x_minutes_ago pattern and formats "5" into it. Counts
     * of 0 or below also take this plural branch.
     */
    override fun commentMinutesAgo(count: Int): String = if (isSingular(count)) {
        languageHelper.getStrKey("comment_one_minute_ago")
    } else String.format(languageHelper.getStrKey("comment_x_minutes_ago"), count.toString())

    override fun commentHoursAgo(count: Int): String = if (isSingular(count)) {
        languageHelper.getStrKey("comment_one_hour_ago")
    } else String.format(languageHelper.getStrKey("comment_x_hours_ago"), count.toString())

    override fun commentDaysAgo(count: Int): String = if (isSingular(count)) {
        languageHelper.getStrKey("comment_one_day_ago")
    } else String.format(languageHelper.getStrKey("comment_x_days_ago"), count.toString())

    override fun commentWeeksAgo(count: Int): String = if (isSingular(count)) {
        languageHelper.getStrKey("comment_one_week_ago")
    } else String.format(languageHelper.getStrKey("comment_x_weeks_ago"), count.toString())

    override fun commentYearsAgo(count: Int): String = if (isSingular(count)) {
        languageHelper.getStrKey("comment_one_year_ago")
    } else String.format(languageHelper.getStrKey("comment_x_years_ago"), count.toString())

    /**
     * Only 1 is singular. The count is passed as a String, so each plural pattern needs a
     * string-compatible placeholder; %d would throw.
     */
    private fun isSingular(count: Int) = count == 1
}
