/*
 * Requests prediction items for a rugby match through the prediction service, using parameters
 * that init stores and execute reads. Unlike the other fields, the video-prediction flag starts as
 * false rather than null, so calling execute before init sends false for it.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailPredictionService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailPredictionUseCase @Inject constructor(
        private val rugbyMatchDetailPredictionService: RugbyMatchDetailPredictionService
) : UseCase<List<RugbyMatchPredictionItem>> {
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null
    /**
     * Nullable even though it defaults to false: init copies whatever it receives, so passing null
     * there replaces the default with null.
     */
    private var excludeVideoPrediction: Boolean? = false

    override fun execute(): Observable<List<RugbyMatchPredictionItem>> {
        return rugbyMatchDetailPredictionService.getMatchDetailPrediction(matchId, language, country, excludeVideoPrediction)
    }

    fun init(matchId: String?, language: String?, country: String?, excludeVideoPrediction: Boolean?): FetchRugbyMatchDetailPredictionUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        this.excludeVideoPrediction = excludeVideoPrediction
        // Returns the instance so execute can be chained.
        return this
    }
}
