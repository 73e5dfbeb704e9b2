/*
 * Formats a blog post's publication time as a timestamp or as the time elapsed since then.
 */
package perform.goal.thirdparty.feed.blog.converter

import org.joda.time.DateTime

interface BlogPostTimestampConverter {
    fun getTimestamp(publicationTime: String): String
    fun getPeriodSincePublication(publicationTime: DateTime): String
    fun getPeriodSincePublication(publicationTime: String): String
}
