/*
 * Reads and submits quizzes on a CMS host: getQuizList fetches a quiz by id, and submitQuiz posts
 * a SubmitQuizRequest body and gets back the same response type.
 */
package com.evtedor.livescores.data.api.onedio

import com.evtedor.livescores.onedio_quiz.model.SubmitQuizRequest
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnedioApi {

    @GET("/cms/quiz/{id}")
    fun getQuizList(@Path("id") id: String?): Observable<OnedioQuizListResponse>

    @POST("/cms/quiz")
    fun submitQuiz(@Body submitQuizRequest: SubmitQuizRequest): Observable<OnedioQuizListResponse>

}
