/*
 * Retrofit declaration of the request for a country's players abroad; a null country leaves the
 * parameter out.
 */
package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.legionnaires.LegionnairesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LegionnairesApi {
    /** The country's players abroad and their matches. */
    @GET("/cms/legionnaires")
    fun getLegionnaires(@Query("country") country: String?): Observable<LegionnairesResponse>
}
