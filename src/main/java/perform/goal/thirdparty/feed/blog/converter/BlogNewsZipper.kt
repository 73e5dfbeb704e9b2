/*
 * Combines a blog stream with a default news stream into one blog stream.
 */
package perform.goal.thirdparty.feed.blog.converter

import io.reactivex.Observable
import perform.goal.content.news.capabilities.Blog
import perform.goal.content.news.capabilities.News

interface BlogNewsZipper {
    fun zip(blogNewsItem: Observable<Blog>, defaultNewsItem: Observable<News>): Observable<Blog>
}
