/*
 * Both calls go through PredictorService for one football match. init stores the match id and
 * prediction, and execute posts them with AdvertisingIdHelper's id. getNoBettingPoll uses only its
 * own arguments.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.predictor.PredictorService
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.Observable
import javax.inject.Inject

/** Sends the device's 1X2 prediction on a football match and reads the poll shown without betting. */
class FetchPollUseCase @Inject constructor(
    private val predictorService: PredictorService,
    private val advertisingIdHelper: AdvertisingIdHelper
) : UseCase<PredictorContent> {

    private var matchId: String? = null
    /**
     * Stays 0 until init sets it.
     */
    private var prediction = 0

    fun init(matchId: String?, prediction: Int): FetchPollUseCase {
        this.matchId = matchId
        this.prediction = prediction
        return this
    }

    /**
     * A null or empty matchId sends nothing; the Observable completes without emitting, so
     * subscribers see only onComplete.
     */
    override fun execute(): Observable<PredictorContent> =
        if (StringUtils.isNotNullOrEmpty(matchId)) predictorService.setPrediction(advertisingIdHelper.id, matchId, prediction)
        else Observable.empty()

    /**
     * If any of the three fails StringUtils.isNotNullOrEmpty, PollContent.EMPTY_PREDICTOR is
     * emitted once instead, so the subscriber still gets one value.
     */
    fun getNoBettingPoll(matchId: String?, language: String?, country: String?): Observable<PollContent> =
        if (StringUtils.isNotNullOrEmpty(matchId) && StringUtils.isNotNullOrEmpty(language) && StringUtils.isNotNullOrEmpty(country))
            /**
             * Passes null for the bookmaker, where FetchPredictorUseCase.getBettingPoll passes the
             * caller's bookmakerId.
             */
            predictorService.getBettingPoll(matchId, language, country, null)
        else Observable.just(PollContent.EMPTY_PREDICTOR)
}
