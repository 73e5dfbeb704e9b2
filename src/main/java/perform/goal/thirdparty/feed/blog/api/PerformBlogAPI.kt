/*
 * Serves blog items by fetching a BlogWrapper for a news id from the PCMS API and converting each
 * emission into a Blog.
 */
package perform.goal.thirdparty.feed.blog.api

import io.reactivex.Observable

import perform.goal.content.news.capabilities.Blog
import perform.goal.content.news.infrastructure.BlogNewsItemAPI
import perform.goal.thirdparty.feed.blog.dto.BlogWrapper
import perform.goal.thirdparty.feed.news.converter.BlogConverter
import perform.goal.thirdparty.feed.pcms.PcmsApi

class PerformBlogAPI(private val blogPcmsApi: PcmsApi<String, BlogWrapper>,
                     private val blogConverter: BlogConverter<BlogWrapper>) : BlogNewsItemAPI {

    /**
     * Errors from the fetch or the converter reach the subscriber through the Observable; nothing
     * here retries them or falls back.
     */
    override fun getBlogItem(newsId: String): Observable<Blog> = blogPcmsApi.getItem(newsId).map { blogConverter.getBlog(it) }
}
