/*
 * Wraps the football atmosphere endpoints: it fetches a match's atmosphere entries and converts
 * them to domain objects, and it adds or removes a like for this device. Both like calls send a
 * JSON body carrying the injected device UUID, so the server can tie each like to one device.
 * Every method returns the API's Observable as is, without subscribing or catching errors.
 */
package com.evtedor.livescores.data.repository.football

import com.google.gson.JsonObject
import com.evtedor.livescores.data.api.football.FootballAtmosphereApi
import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphere
import com.evtedor.livescores.domain.factory.football.match.FootballAtmosphereConverter
import io.reactivex.Observable
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named

class FootballAtmosphereService @Inject constructor(

        private val footballAtmosphereApi: FootballAtmosphereApi,
        private val footballAtmosphereConverter: FootballAtmosphereConverter,

        @Named("deviceUuid")
        private val deviceUuid: String) {

    /**
     * The number is sent as text, so 3 becomes "3", and each emitted response goes through the
     * converter.
     */
    fun getAtmosphereList(matchUUID: String, number: Int, tenant: String): Observable<List<MatchAtmosphere>> {
        return footballAtmosphereApi.getAtmosphereList(matchUUID, number.toString(), tenant)
                .map(footballAtmosphereConverter::convert)
    }

    fun postAtmosphereLike(matchUUID: String, number: Int): Observable<Response<Void>> {
        val messageProperty = JsonObject()
        messageProperty.addProperty("deviceId", this.deviceUuid)
        return footballAtmosphereApi.postAtmosphereLike(messageProperty, matchUUID, number.toString())
    }


    fun deleteAtmosphereLike(matchUUID: String, number: Int): Observable<Response<Void>> {
        val messageProperty = JsonObject()
        messageProperty.addProperty("deviceId", this.deviceUuid)
        return footballAtmosphereApi.deleteAtmosphereLike(messageProperty, matchUUID, number.toString())
    }

}
