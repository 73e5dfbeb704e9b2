/*
 * Saves viewed content and offers a stream of string events about changes to it.
 */
package perform.goal.content.news.infrastructure

import io.reactivex.Observable
import perform.goal.content.ViewedContent

interface ViewedContentRepository {
    fun getViewedContentChangedEvents(): Observable<String>
    fun save(viewedContent: ViewedContent)
}
