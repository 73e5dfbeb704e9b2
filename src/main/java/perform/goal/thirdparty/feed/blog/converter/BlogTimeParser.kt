/*
 * Reads a publication time string as a DateTime or as an elapsed Duration; either result may be
 * null.
 */
package perform.goal.thirdparty.feed.blog.converter

import org.joda.time.DateTime
import org.joda.time.Duration

interface BlogTimeParser {
    fun parsePublicationTime(publicationTime: String): DateTime?
    fun getPeriodSincePublication(publicationTime: String): Duration?
}
