package com.evtedor.livescores.domain.interactors.tennis

import com.evtedor.livescores.data.repository.tennis.TennisPredictorService
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Reads a tennis match's betting poll and sends the device's vote on it.
 */
class FetchTennisPredictorUseCase @Inject constructor(private val tennisPredictorService: TennisPredictorService) : UseCase<ResponseBody> {

    private var deviceId: String? = null
    private var matchIdentifier: String? = null
    private var outcomeId: String? = null

    fun init(deviceId: String?, matchIdentifier: String?, outcomeId: String?): FetchTennisPredictorUseCase {
        this.deviceId = deviceId
        this.matchIdentifier = matchIdentifier
        this.outcomeId = outcomeId
        return this
    }

    /**
     * Throws unless outcomeId is a decimal integer.
     */
    override fun execute(): Observable<ResponseBody> =
            tennisPredictorService.setBettingPollVote(deviceId, null, matchIdentifier, outcomeId!!.toInt())

    /**
     * Without a match, language or country no request goes out and the empty poll is emitted.
     */
    fun getBettingPoll(matchUuid: String?, language: String?, country: String?, bookmakerId: Int?): Observable<PollContent> =
            if (StringUtils.isNotNullOrEmpty(matchUuid) && StringUtils.isNotNullOrEmpty(language) && StringUtils.isNotNullOrEmpty(country)) {
                tennisPredictorService.getBettingPoll(matchUuid, language, country, bookmakerId ?: 0)
            } else Observable.just(PollContent.EMPTY_PREDICTOR)
}
