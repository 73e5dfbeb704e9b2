package perform.goal.content.news.provider

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsSpecification
import perform.goal.content.news.infrastructure.NewsItemAPI
import perform.goal.content.news.infrastructure.PerformNewsAPI

/**
 * A [NewsDataProvider] gets a news item described by a [NewsSpecification] from a news feed.
 * All data are returned as an [Observable] of [News].
 * @param performNewsAPI is used to get data from Perform news feed.
 *
 */
@Singleton
class NewsDataProvider @Inject constructor(private val performNewsAPI: PerformNewsAPI) : NewsProvider<News> {
    /**
     * Only the news id reaches the feed, so other fields of the specification do not change the
     * request.
     */
    override fun provideNewsItem(specification: NewsSpecification): Observable<News> {
        val newsFeed = getNewsItemFeed(specification)
        return newsFeed.getNewsItem(specification.newsId)
    }

    /**
     * The same feed is returned for every specification, so a per-type feed can be chosen here
     * without changing provideNewsItem.
     */
    private fun getNewsItemFeed(specification: NewsSpecification): NewsItemAPI {
        // Every type of news currently uses the Perform news feed
        return performNewsAPI
    }
}
