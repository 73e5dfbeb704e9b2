/*
 * Votes on a football match's betting poll and reads that poll through PredictorService. init
 * stores the match and outcome. execute adds the advertising id and, when logged in, the account
 * uid. getBettingPoll takes its own arguments and reads no stored field.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.predictor.PredictorService
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.registration.repository.UserPreferencesRepository
import io.reactivex.Observable
import okhttp3.ResponseBody
import javax.inject.Inject

/** Reads a football match's betting poll and sends the device's vote on it. */
class FetchPredictorUseCase @Inject constructor(
    private val predictorService: PredictorService,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val advertisingIdHelper: AdvertisingIdHelper
) : UseCase<ResponseBody> {

    private var matchId: String? = null
    /**
     * Kept as text and parsed to Int only inside execute.
     */
    private var outcomeId: String? = null

    fun init(matchId: String?, outcomeId: String?): FetchPredictorUseCase {
        this.matchId = matchId
        this.outcomeId = outcomeId
        return this
    }

    /** Throws unless outcomeId is a decimal integer. */
    override fun execute(): Observable<ResponseBody> {
        // The uid is included only while logged in; otherwise null is sent and the advertising id
        // alone identifies the voter.
        val userId = if (userPreferencesRepository.isLoggedIn()) userPreferencesRepository.retrieve().uid else null
        // The device id is read from advertisingIdHelper at this moment, not stored by init. toInt
        // runs synchronously, so a bad outcomeId throws to the caller of execute rather than
        // through onError.
        return predictorService.setBettingPollVote(advertisingIdHelper.id, userId, matchId, outcomeId!!.toInt())
    }

    /**
     * bookmakerId is passed on unchecked and may be null. If match, language or country fails
     * StringUtils.isNotNullOrEmpty, the service is skipped and one PollContent.EMPTY_PREDICTOR is
     * emitted.
     */
    fun getBettingPoll(matchId: String?, language: String?, country: String?, bookmakerId: Int?): Observable<PollContent> =
        if (StringUtils.isNotNullOrEmpty(matchId) && StringUtils.isNotNullOrEmpty(language) && StringUtils.isNotNullOrEmpty(country))
            predictorService.getBettingPoll(matchId, language, country, bookmakerId)
        else Observable.just(PollContent.EMPTY_PREDICTOR)
}
