/*
 * Turns blog post publication times into display strings: an HH:mm clock time in the provider's
 * zone and a relative age. Parsing goes to the BlogTimeParser, the current time and zone come from
 * the TimeProvider, and the freshness and liveness rules come from the LiveBlogVerifier.
 * Subclasses supply the wording for minute and hour ages.
 */
package perform.goal.thirdparty.feed.blog.converter

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import perform.goal.android.ui.main.news.liveblog.LiveBlogVerifier
import perform.goal.application.time.TimeProvider

abstract class BaseBlogPostTimestampConverter(private val timeProvider: TimeProvider,
                                              private val blogTimeParser: BlogTimeParser,
                                              private val liveBlogVerifier: LiveBlogVerifier) : BlogPostTimestampConverter {

    override fun getTimestamp(publicationTime: String): String {
        val time = blogTimeParser.parsePublicationTime(publicationTime)
        // An unparseable time yields an empty string instead of throwing.
        return if (time != null) {
            val zone: DateTimeZone = timeProvider.provideDateTimeZone()
            // The shared formatter is zoned on each call, so the printed time follows the
            // provider's current zone, for example 14:05.
            return OUT_FORMATTER.withZone(zone).print(time)
        } else ""
    }

    override fun getPeriodSincePublication(publicationTime: DateTime): String {
        // Measures age from publication to the provider's current time; a publication time in the
        // future gives a negative duration.
        return getPeriodSincePublication(Duration(publicationTime, timeProvider.provideDateTime()))
    }

    override fun getPeriodSincePublication(publicationTime: String): String {
        val periodSincePublication = blogTimeParser.getPeriodSincePublication(publicationTime)
        return if (periodSincePublication != null) getPeriodSincePublication(periodSincePublication) else ""
    }

    // Fresh posts show minutes, live posts show hours, older posts show nothing
    private fun getPeriodSincePublication(publicationDuration: Duration): String {
        // Both values truncate, so a post 90 minutes old has 1 standard hour and 90 standard
        // minutes.
        val hoursSincePublication = publicationDuration.standardHours
        val minutesSincePublication = publicationDuration.standardMinutes
        // Freshness is checked first, so a post that is both fresh and live shows minutes.
        return when (liveBlogVerifier.isBlogPostFresh(publicationDuration)) {
            true -> minutesSincePublication(minutesSincePublication)
            false -> when (liveBlogVerifier.isBlogPostLive(publicationDuration)) {
                true -> hoursSincePublication(hoursSincePublication)
                false -> ""
            }
        }
    }

    protected abstract fun hoursSincePublication(hoursSincePublication: Number): String

    protected abstract fun minutesSincePublication(minutesSincePublication: Number): String

    companion object {
        private val OUT_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")
    }
}
