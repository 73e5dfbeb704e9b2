/*
 * Retrofit declaration of the rankings request, in the given language.
 */
package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.ranking.Ranking
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RankingApi {
    @GET("/cms/rankings")
    fun getRankings(@Query("language") language: String?): Observable<Ranking>
}
