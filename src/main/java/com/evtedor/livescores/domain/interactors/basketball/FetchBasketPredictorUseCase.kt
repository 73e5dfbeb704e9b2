/*
 * Both calls go through BasketPredictorService. init stores the device, match and outcome, and
 * returns the instance so execute can follow. getBettingPoll takes its own arguments and uses none
 * of the stored fields.
 */
package com.evtedor.livescores.domain.interactors.basketball

import com.evtedor.livescores.data.repository.basketball.BasketPredictorService
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.registration.repository.UserPreferencesRepository
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Reads a basketball match's betting poll and sends the device's vote on it. */
class FetchBasketPredictorUseCase @Inject constructor(
    private val basketPredictorService: BasketPredictorService,
    private val userPreferencesRepository: UserPreferencesRepository
) : UseCase<ResponseBody> {

    private var deviceId: String? = null
    private var matchIdentifier: String? = null
    /**
     * Kept as text and parsed to Int only when execute runs.
     */
    private var outcomeId: String? = null

    fun init(deviceId: String?, matchIdentifier: String?, outcomeId: String?): FetchBasketPredictorUseCase {
        this.deviceId = deviceId
        this.matchIdentifier = matchIdentifier
        this.outcomeId = outcomeId
        return this
    }

    /** Throws unless outcomeId is a decimal integer. */
    override fun execute(): Observable<ResponseBody> {
        // The stored account's uid is sent only while logged in; otherwise the user is null and
        // only deviceId identifies the voter.
        val userId = if (userPreferencesRepository.isLoggedIn()) userPreferencesRepository.retrieve().uid else null
        // toInt runs as soon as execute is called, so a bad outcomeId throws at the call site
        // before any Observable exists, not through onError.
        return basketPredictorService.setBettingPollVote(deviceId, userId, matchIdentifier, outcomeId!!.toInt())
    }

    /**
     * Only the match, language and country decide whether a request goes out. bookmakerId is
     * passed on unchecked and may be null. If any of the three fails StringUtils.isNotNullOrEmpty,
     * the service is not called and PollContent.EMPTY_PREDICTOR is emitted once.
     */
    fun getBettingPoll(matchUuid: String?, language: String?, country: String?, bookmakerId: Int?): Observable<PollContent> =
        if (StringUtils.isNotNullOrEmpty(matchUuid) && StringUtils.isNotNullOrEmpty(language) && StringUtils.isNotNullOrEmpty(country))
            basketPredictorService.getBettingPoll(matchUuid, language, country, bookmakerId)
        else Observable.just(PollContent.EMPTY_PREDICTOR)
}
