/*
 * Fetches favourite content for a set of volleyball teams. init stores language and country and
 * turns the team id list into indexed query parameters. execute sends all three to the favourite
 * service.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.repository.volleyball.VolleyballFavoriteService
import com.evtedor.livescores.domain.capabilities.volleyball.favorite.VolleyballFavoriteContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballFavoriteTeamsUseCase @Inject constructor(private val favoriteFeed: VolleyballFavoriteService) : UseCase<VolleyballFavoriteContent> {
    private var language: String? = null
    private var country: String? = null
    private var teamIds: Map<String, String>? = null

    fun init(language: String?, country: String?, teamIdsList: List<String>?): FetchVolleyballFavoriteTeamsUseCase {
        this.language = language
        this.country = country
        this.teamIds = setTeamIds(teamIdsList)
        return this
    }

    override fun execute(): Observable<VolleyballFavoriteContent>? {
        return favoriteFeed.getTeamsFavorites(language, country, teamIds)
    }

    /**
     * Each id is keyed by its index, so ["7", "9"] becomes {teamIds[0]=7, teamIds[1]=9}. An empty
     * list yields an empty map, and a null list throws at !!.
     */
    private fun setTeamIds(teamIdsList: List<String>?): Map<String, String> {
        val params = HashMap<String, String>()
        for (i in teamIdsList?.indices!!)
            params["teamIds[$i]"] = teamIdsList[i]
        return params
    }
}
