/*
 * Fetches onboarding items for a country through OnboardApi. The response envelope is unwrapped,
 * so subscribers receive only its data field as an OnboardList.
 */
package com.evtedor.livescores.data.repository.onboard

import com.evtedor.livescores.data.api.football.OnboardApi
import com.evtedor.livescores.data.entities.onboard.OnboardList
import io.reactivex.Observable
import javax.inject.Inject

class OnboardItemsService @Inject constructor(private val onboardApi: OnboardApi) {

    fun getOnboardItems(realCountry: String): Observable<OnboardList> {
        return onboardApi.getOnboardItems(realCountry).map { it.data }
    }
}
