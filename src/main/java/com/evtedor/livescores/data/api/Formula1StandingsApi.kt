/*
 * Retrofit declaration of the Formula 1 standings request; Retrofit leaves a null language or year
 * out of the query.
 */
package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.formula1.standings.Formula1Standings
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface Formula1StandingsApi {
    /**
     * An empty year asks for the current season.
     */
    @GET("/formula1/standings")
    fun getStandings(@Query("language") language: String?, @Query("year") year: String?): Observable<Formula1Standings>
}
