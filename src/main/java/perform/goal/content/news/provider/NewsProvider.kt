/*
 * Produces a news item of type T for a given specification.
 */
package perform.goal.content.news.provider

import io.reactivex.Observable
import perform.goal.content.news.capabilities.NewsSpecification

interface NewsProvider<T> {
    fun provideNewsItem(specification: NewsSpecification): Observable<T>
}
