/*
 * Forwards to OnedioApi to load a quiz list by id or to submit a quiz request. Both calls return
 * the API's Observable as is, and both emit the same OnedioQuizListResponse type.
 */
package com.evtedor.livescores.data.repository.onedio

import com.evtedor.livescores.data.api.onedio.OnedioApi
import com.evtedor.livescores.onedio_quiz.model.SubmitQuizRequest
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse
import io.reactivex.Observable
import javax.inject.Inject

class OnedioService @Inject constructor(private val onedioApi: OnedioApi) {

    /**
     * A null id is passed to the API unchanged.
     */
    fun getQuizList(id: String?): Observable<OnedioQuizListResponse> = onedioApi.getQuizList(id).map { it }

    fun submitQuiz(request: SubmitQuizRequest): Observable<OnedioQuizListResponse> = onedioApi.submitQuiz(request).map { it }
}
