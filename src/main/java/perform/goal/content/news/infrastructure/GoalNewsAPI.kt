/*
 * A news source that also returns a given number of featured articles.
 */
package perform.goal.content.news.infrastructure

import io.reactivex.Observable
import perform.goal.content.news.capabilities.News

interface GoalNewsAPI : NewsItemAPI {
    fun getFeaturedNews(count: Int): Observable<List<News>>
}
