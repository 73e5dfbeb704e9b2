/*
 * Fetches a live blog by its news id.
 */
package perform.goal.content.news.infrastructure

import io.reactivex.Observable
import perform.goal.content.news.capabilities.Blog

interface BlogNewsItemAPI {
    fun getBlogItem(newsId: String): Observable<Blog>
}
