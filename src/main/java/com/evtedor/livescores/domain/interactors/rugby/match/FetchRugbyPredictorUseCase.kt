/*
 * Handles predictor polls for a rugby match. init stores the device, match and chosen outcome and
 * resolves the logged-in user, and execute submits that vote. Two separate methods read poll data
 * using their own arguments, not the state set by init. Both dependencies are nullable, so each
 * service call is a safe call that yields null when the predictor service is absent.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.repository.rugby.RugbyPredictorService
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.registration.repository.UserPreferencesRepository

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class FetchRugbyPredictorUseCase @Inject internal constructor(
    private val rugbyPredictorService: RugbyPredictorService?,
    private val userPreferencesRepository: UserPreferencesRepository?
) : UseCase<ResponseBody> {

    private var deviceId: String? = null
    private var matchIdentifier: String? = null
    private var outcomeId: String? = null
    /**
     * Zero stands for no logged-in user.
     */
    private var loggedInUserId = 0

    fun init(deviceId: String?, matchIdentifier: String?, outcomeId: String?): FetchRugbyPredictorUseCase {
        this.deviceId = deviceId
        this.matchIdentifier = matchIdentifier
        this.outcomeId = outcomeId

        // Reset before the lookup so that a user who has logged out since an earlier init is not
        // still sent with the vote.
        loggedInUserId = 0
        userPreferencesRepository?.let { repository ->
            if (repository.isLoggedIn()) {
                val user = repository.retrieve()
                loggedInUserId = user.uid
            }
        }

        return this
    }

    override fun execute(): Observable<ResponseBody>? {
        // Requires init to have run with an outcomeId that is a non-null decimal integer string
        // such as "2"; otherwise the !! or toInt throws before any request is made.
        return rugbyPredictorService?.setBettingPollVote(deviceId, loggedInUserId, matchIdentifier, outcomeId!!.toInt())
    }

    fun getBettingPoll(deviceId: String?, matchIdentifier: String?, outcomeId: String?, userId: Int?): Observable<PollContent>? {
        // If any of the three StringUtils.isNotNullOrEmpty checks fails or userId is null, a
        // one-item observable holding PollContent.EMPTY_PREDICTOR is returned and the service is
        // not called.
        return if (StringUtils.isNotNullOrEmpty(deviceId) && StringUtils.isNotNullOrEmpty(matchIdentifier)
            && StringUtils.isNotNullOrEmpty(outcomeId) && userId != null) {
            rugbyPredictorService?.getBettingPoll(deviceId, matchIdentifier, outcomeId, userId)
        } else Observable.just(PollContent.EMPTY_PREDICTOR)
    }

    /**
     * Works like getBettingPoll but without a user id: a failed string check yields the empty
     * predictor without a service call.
     */
    fun getNoBettingPoll(deviceId: String?, matchIdentifier: String?, outcomeId: String?): Observable<PollContent>? {
        return if (StringUtils.isNotNullOrEmpty(deviceId) && StringUtils.isNotNullOrEmpty(matchIdentifier)
            && StringUtils.isNotNullOrEmpty(outcomeId)) {
            rugbyPredictorService?.getNoBettingPoll(deviceId, matchIdentifier, outcomeId)
        } else Observable.just(PollContent.EMPTY_PREDICTOR)
    }
}
