/*
 * Submits the chosen quiz option ids through the quiz service and returns the reply as an
 * Observable. init must be called before execute. init decides whether a logged-in user id goes
 * into the request, stores that request, and returns this so the two calls can be chained.
 */
package com.evtedor.livescores.onedio_quiz

import com.evtedor.livescores.data.repository.onedio.OnedioService
import com.evtedor.livescores.data.repository.predictor.PredictorService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.onedio_quiz.model.SubmitQuizRequest
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingId
import com.evtedor.registration.repository.UserPreferencesRepository
import com.sydatia.performfeeds.core.PerformFeedsConfig
import io.reactivex.Observable
import javax.inject.Inject

open class OnedioQuizSubmitUseCase @Inject constructor(private var oneDioService: OnedioService,
                                                   private val performFeedsConfig: PerformFeedsConfig,
                                                   private val predictorService: PredictorService,
                                                   private val advertisingIdHelper: AndroidAdvertisingId,
                                                   private val userPreferencesRepository: UserPreferencesRepository) : UseCase<OnedioQuizListResponse> {

    /**
     * Zero means no logged-in user; init resets it on every call, so an earlier login does not
     * carry over into a later request.
     */
    private var loggedInUserId: Int = 0
    /**
     * Built by init; calling execute before any init throws UninitializedPropertyAccessException.
     */
    private lateinit var request: SubmitQuizRequest

    open fun init(optionsIds: ArrayList<String>): OnedioQuizSubmitUseCase {
        loggedInUserId = 0
        if (userPreferencesRepository.isLoggedIn()) {
            loggedInUserId = userPreferencesRepository.retrieve().uid
        }

        // A logged-in user whose uid is 0 is treated like a guest and gets the request without a
        // user id.
        request = if (loggedInUserId == 0){
            SubmitQuizRequest(optionsIds,advertisingIdHelper.id)
        }else{
            SubmitQuizRequest(optionsIds,advertisingIdHelper.id,loggedInUserId)
        }

        return this
    }



    override fun execute(): Observable<OnedioQuizListResponse> {
        // Each execute sends the request built by the most recent init.
        return oneDioService.submitQuiz(request)
    }
}
