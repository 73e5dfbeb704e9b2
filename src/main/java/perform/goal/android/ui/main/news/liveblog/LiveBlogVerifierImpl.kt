/*
 * Classifies blog posts by age. A post with a positive age counts as live under 24 hours and as
 * fresh under one hour. For example, 30 minutes old is both, 2 hours old is live only, and zero or
 * negative age is neither.
 */
package perform.goal.android.ui.main.news.liveblog

import org.joda.time.Duration
import perform.goal.application.time.TimeProvider
import perform.goal.content.news.capabilities.News

class LiveBlogVerifierImpl(private val timeProvider: TimeProvider) : LiveBlogVerifier {

    override fun isBlogPostFresh(periodSincePublication: Duration): Boolean = alreadyPosted(periodSincePublication) and
            periodSincePublication.isShorterThan(BLOG_FRESH_DURATION)

    override fun isBlogPostLive(periodSincePublication: Duration): Boolean = alreadyPosted(periodSincePublication) and
            periodSincePublication.isShorterThan(BLOG_LIVE_PERIOD)

    /**
     * Age runs from the publish date to the provider's current time, so a publish date in the
     * future gives a negative duration and false.
     */
    override fun isBlogLive(news: News): Boolean = isBlogPostLive(Duration(news.publishDate, timeProvider.provideDateTime()))

    companion object {
        private val BLOG_LIVE_PERIOD: Duration = Duration.standardHours(24)
        private val BLOG_FRESH_DURATION: Duration = Duration.standardHours(1)
    }

    private fun alreadyPosted(duration: Duration): Boolean {
        return duration.isLongerThan(Duration.ZERO)
    }
}
