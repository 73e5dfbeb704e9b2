/*
 * Lists predictions for one rugby match, keyed by its UUID, as a bare list.
 * excludeVideoPredictions is sent as true or false, or left out when null.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailPredictionApi {

    @GET("/betting-service/predictions/rugby/match/{matchUuid}")
    fun getMatchDetailPrediction(
        @Path("matchUuid") matchUuid: String?,
        @Query("country") country: String?,
        @Query("language") languageCode: String?,
        @Query("excludeVideoPredictions") excludeVideoPredictions: Boolean?
    ): Observable<List<RugbyMatchPredictionItem>>
}
