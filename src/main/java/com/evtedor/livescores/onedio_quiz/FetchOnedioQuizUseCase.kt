/*
 * Wraps a quiz-list request as a use case. init stores the article id and returns the same
 * instance, so callers chain init(...).execute(). execute passes that id to the service's
 * getQuizList. If init was never called, the id passed is null.
 */
package com.evtedor.livescores.onedio_quiz

import com.evtedor.livescores.data.repository.onedio.OnedioService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse
import com.sydatia.performfeeds.core.PerformFeedsConfig
import io.reactivex.Observable
import javax.inject.Inject

open class FetchOnedioQuizUseCase @Inject constructor(private var oneDioService: OnedioService, private val performFeedsConfig: PerformFeedsConfig) : UseCase<OnedioQuizListResponse> {
    private var articleId: String?=null


    override fun execute(): Observable<OnedioQuizListResponse> = oneDioService.getQuizList(articleId)


    open fun init(articleId: String): FetchOnedioQuizUseCase{
        this.articleId=articleId
        return this
    }

}
