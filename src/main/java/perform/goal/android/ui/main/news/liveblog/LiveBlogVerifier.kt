/*
 * Judges from a post's age whether it is fresh or live, and whether a news item is a live blog.
 */
package perform.goal.android.ui.main.news.liveblog

import org.joda.time.Duration
import perform.goal.content.news.capabilities.News

interface LiveBlogVerifier {
    fun isBlogPostFresh(periodSincePublication: Duration): Boolean
    fun isBlogPostLive(periodSincePublication: Duration): Boolean
    fun isBlogLive(news: News): Boolean
}
