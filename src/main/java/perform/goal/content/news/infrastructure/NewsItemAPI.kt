/*
 * Fetches one news article by id as an observable.
 */
package perform.goal.content.news.infrastructure

import io.reactivex.Observable
import perform.goal.content.news.capabilities.News

interface NewsItemAPI {
    fun getNewsItem(newsId: String): Observable<News>
}
