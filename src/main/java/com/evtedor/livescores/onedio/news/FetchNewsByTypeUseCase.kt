/*
 * Wraps one call to the sliding news service as a use case: init stores an article id and returns
 * the same instance for chaining, and execute hands that id to getNewsByType.
 */
package com.evtedor.livescores.onedio.news

import com.evtedor.livescores.data.repository.slidenews.SlidingNewsService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.onedio.news.model.OnedioNewsResponse
import com.sydatia.performfeeds.core.PerformFeedsConfig
import io.reactivex.Observable
import javax.inject.Inject

class FetchNewsByTypeUseCase @Inject constructor(private val newsFeed: SlidingNewsService,
                                                 private val performFeedsConfig: PerformFeedsConfig) : UseCase<OnedioNewsResponse> {
    private var articleId: String? = null

    fun init(articleId: String): FetchNewsByTypeUseCase {
        this.articleId = articleId
        return this
    }

    /**
     * If init was never called, a null articleId is passed on.
     */
    public override fun execute(): Observable<OnedioNewsResponse> {
        return newsFeed.getNewsByType(articleId)
    }
}
