/*
 * Declares two RxJava calls, each keyed by an edition code, that emit a feed result of type T: a
 * count-limited list of featured news, or one news item by id.
 */
package perform.goal.thirdparty.feed.shared

import io.reactivex.Observable

interface GoalFeedRestAdapter<T> {
    fun latestFeaturedNews(editionCode: String, count: Int): Observable<T>
    fun newsItem(editionCode: String, newsId: String): Observable<T>
}
