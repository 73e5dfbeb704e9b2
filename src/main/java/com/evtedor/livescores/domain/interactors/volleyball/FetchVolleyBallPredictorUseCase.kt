/*
 * Posts and reads volleyball predictor poll votes. init records device, match and outcome, and it
 * looks up the user id once. execute then posts the vote with those stored values. getBettingPoll
 * and getNoBettingPoll take their inputs directly and ignore the stored fields. When the service
 * is null, each of them returns a null Observable instead of making a request.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.repository.volleyball.VolleyBallPredictorService
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.registration.repository.UserPreferencesRepository

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class FetchVolleyBallPredictorUseCase @Inject constructor(
        private val volleyballPredictorService: VolleyBallPredictorService?,
        private val userPreferencesRepository: UserPreferencesRepository?)
    : UseCase<ResponseBody> {
    private var deviceId: String? = null
    private var matchIdentifier: String? = null
    private var outcomeId: String? = null
    /**
     * Zero is the user id the vote carries when the repository is null or reports no logged-in
     * user.
     */
    private var loggedInUserId: Int = 0

    fun init(deviceId: String?, matchIdentifier: String?, outcomeId: String?): FetchVolleyBallPredictorUseCase {
        this.deviceId = deviceId
        this.matchIdentifier = matchIdentifier
        this.outcomeId = outcomeId
        // The id is reset before the lookup, so a user id from an earlier init does not carry over
        // once isLoggedIn turns false.
        loggedInUserId = 0
        userPreferencesRepository?.takeIf { it.isLoggedIn() }?.let {
            loggedInUserId = userPreferencesRepository.retrieve().uid
        }

        return this
    }

    override fun execute(): Observable<ResponseBody>? {
        return volleyballPredictorService?.let {
            // outcomeId must be a non-null integer string, such as "2". A null value throws at !!,
            // and text like "x" makes parseInt throw NumberFormatException.
            volleyballPredictorService.setBettingPollVote(deviceId, loggedInUserId, matchIdentifier,
                    Integer.parseInt(outcomeId!!))
        }
    }

    fun getBettingPoll(deviceId: String?, matchIdentifier: String?, outcomeId: String?, userId: Int?): Observable<PollContent>? {
        // All three strings must be non-null and non-empty, and userId must be present. Otherwise
        // one EMPTY_PREDICTOR is emitted without calling the service. For example, an outcomeId of
        // "" gives the empty poll.
        return if (StringUtils.isNotNullOrEmpty(deviceId) && StringUtils.isNotNullOrEmpty(matchIdentifier) && StringUtils.isNotNullOrEmpty(outcomeId) && userId!=null) {
            volleyballPredictorService?.let {
                volleyballPredictorService.getBettingPoll(deviceId, matchIdentifier, outcomeId, userId)
            }
        } else {
            Observable.just(PollContent.EMPTY_PREDICTOR)
        }
    }

    fun getNoBettingPoll(deviceId: String?, matchIdentifier: String?, outcomeId: String?): Observable<PollContent>? {
        // This uses the same guard as getBettingPoll, except that there is no user id to check.
        return if (StringUtils.isNotNullOrEmpty(deviceId) && StringUtils.isNotNullOrEmpty(matchIdentifier) && StringUtils.isNotNullOrEmpty(outcomeId)) {
            volleyballPredictorService?.let {
                volleyballPredictorService.getNoBettingPoll(deviceId, matchIdentifier, outcomeId)
            }
        } else {
            Observable.just(PollContent.EMPTY_PREDICTOR)
        }
    }
}
