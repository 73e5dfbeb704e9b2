package perform.goal.content.news.provider

import io.reactivex.Observable
import perform.goal.content.news.capabilities.Blog
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsSpecification
import perform.goal.content.news.infrastructure.BlogNewsItemAPI
import perform.goal.thirdparty.feed.blog.converter.BlogNewsZipper

/**
 * A [BlogDataProvider] is a [NewsProvider] that use a [BlogNewsItemAPI] and an [NewsDataProvider] to create a [Blog]
 * object from their results. The [BlogNewsItemAPI] provider will get data
 * specific to a blog while the [NewsDataProvider] will provide the basic information for a news.
 */
class BlogDataProvider(
    private val performBlogAPI: BlogNewsItemAPI,
    private val blogNewsZipper: BlogNewsZipper,
    private val newsDataProvider: NewsProvider<News>
) : NewsProvider<Blog> {

    /**
     * Both requests are built from the same news id before zipping. How the blog item and the news
     * are combined, and what happens if either fails, is decided by blogNewsZipper.
     */
    override fun provideNewsItem(specification: NewsSpecification): Observable<Blog> {
        val newsObservable = newsDataProvider.provideNewsItem(specification)
        val blogItemObservable = performBlogAPI.getBlogItem(newsId = specification.newsId)
        return blogNewsZipper.zip(blogItemObservable, newsObservable)
    }
}
