/*
 * Loads a volleyball player's profile by UUID from an injected API and emits the response's data
 * field. Any error is replaced by a default-constructed PlayerData, so subscribers get a value
 * instead of an error.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballPlayerProfileApi
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballPlayerProfileService @Inject constructor(private val volleyballPlayerProfileApi: VolleyballPlayerProfileApi) {

    fun getPlayerProfile(language: String?, playerUuid: String?, timezone: String?): Observable<PlayerData> {
        return volleyballPlayerProfileApi.getVolleyballPlayerByUuid(language, playerUuid, timezone)
            .map { it.data }
            .onErrorReturn {
                PlayerData()
            }
    }
}
