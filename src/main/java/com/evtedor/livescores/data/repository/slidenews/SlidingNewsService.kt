/*
 * Passes slide-news and typed-news requests straight to the API and returns its observables
 * without reshaping or error handling.
 */
package com.evtedor.livescores.data.repository.slidenews

import com.evtedor.livescores.data.api.slidenews.SlideNewsApi
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.onedio.news.model.OnedioNewsResponse
import io.reactivex.Observable
import javax.inject.Inject

class SlidingNewsService @Inject constructor(private val slideNewsApi: SlideNewsApi) {

    /**
     * The identity map leaves each emitted list as is, so errors reach the subscriber instead of
     * falling back to an empty result.
     */
    fun getSlidingNews(tenantId: String, country: String, language: String): Observable<List<SlideNewsResponse>> {
        return slideNewsApi.getSlidingNews(tenantId, country, language)
                .map { it }
    }

    /**
     * type may be null and is handed to the API as given.
     */
    fun getNewsByType(type: String?): Observable<OnedioNewsResponse> {
        return slideNewsApi.getNewsByType(type)
                .map { it }
    }
}
