/*
 * One call that fetches the onboarding list for a country.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.onboard.OnboardList
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardApi {
    /**
     * country is non-null and is always sent.
     */
    @GET("/onboard/")
    fun getOnboardItems(@Query("country") country: String): Observable<ResponseWrapper<OnboardList>>
}
