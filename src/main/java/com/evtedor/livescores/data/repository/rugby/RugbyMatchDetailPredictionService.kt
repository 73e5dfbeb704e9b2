/*
 * Loads prediction items for one rugby match through the injected API, passing the
 * includePrediction flag through unchanged and turning any stream error into an empty list.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailPredictionApi
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailPredictionService
@Inject constructor(private val rugbyMatchDetailPredictionApi: RugbyMatchDetailPredictionApi) {

    fun getMatchDetailPrediction(action: String?, accessToken: String?, morId: String?,
                                         includePrediction: Boolean?): Observable<List<RugbyMatchPredictionItem>> {
        // After an error the empty list is emitted and the stream completes, without onError.
        return rugbyMatchDetailPredictionApi.getMatchDetailPrediction(action, accessToken, morId, includePrediction)
            .map { matchDetailPrediction -> matchDetailPrediction }
            .onErrorReturn { emptyList() }

    }

}
