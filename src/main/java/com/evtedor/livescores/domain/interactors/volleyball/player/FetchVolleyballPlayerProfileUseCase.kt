/*
 * Fetches a volleyball player's profile as an Observable: init stores the player UUID, language
 * and country, and execute passes those stored values to the profile service. init must run before
 * execute, or execute passes nulls.
 */
package com.evtedor.livescores.domain.interactors.volleyball.player

import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.data.repository.volleyball.VolleyballPlayerProfileService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballPlayerProfileUseCase @Inject constructor(private val volleyballPlayerProfileService: VolleyballPlayerProfileService) : UseCase<PlayerData> {
    private var playerUUID: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<PlayerData> {
        return volleyballPlayerProfileService.getPlayerProfile(this.playerUUID, this.language, this.country)
    }

    /**
     * Returns this so a caller can chain init(...).execute(); each call overwrites all three
     * stored values.
     */
    fun init(playerUUID: String?, language: String?, country: String?): FetchVolleyballPlayerProfileUseCase {
        this.playerUUID = playerUUID
        this.language = language
        this.country = country
        return this
    }


}
