package com.evtedor.livescores.data.repository.shared

import com.evtedor.livescores.domain.capabilities.config.PreConfig
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The user's country from the pre-config's location service: the answer's property named by
 * locationServiceCountryPropName. Without a location service, or a country in the answer, the
 * default country.
 */
class LocationRestRepository(
    applicationManager: ApplicationManager,
    preConfig: PreConfig?,
    private val defaultCountryCode: String?
) : LocationAPI<LocationRestRepository.Api>(Api::class.java, applicationManager, preConfig) {

    interface Api {
        @GET
        fun getLocation(@Url url: String): Observable<JsonObject>
    }

    fun getCurrentLocation(): Observable<String> {
        val api = restAdapter() ?: return Observable.just(defaultCountryCode.orEmpty())
        val property = config.locationServiceCountryPropName ?: "country"
        return api.getLocation(config.locationService!!).map { answer ->
            answer.get(property)?.takeIf { it.isJsonPrimitive }?.asString?.lowercase() ?: defaultCountryCode.orEmpty()
        }
    }
}
