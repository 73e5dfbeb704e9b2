/*
 * Holds a news article plus its list of key events, and is parcelable as a NewsDetail.
 */
package perform.goal.content.news.capabilities

import kotlinx.parcelize.Parcelize

@Parcelize
data class Blog(override val news: News, val keyEvents: List<String>) : NewsDetail {
    override fun copyDetail(news: News): NewsDetail = copy(news = news)
}
