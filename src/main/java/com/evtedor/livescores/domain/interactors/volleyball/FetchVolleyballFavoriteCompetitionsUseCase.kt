/*
 * Fetches favourite content for a set of volleyball competitions. init stores language and country
 * and turns the id list into indexed query parameters. execute then sends those three values to
 * the favourite service.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.repository.volleyball.VolleyballFavoriteService
import com.evtedor.livescores.domain.capabilities.volleyball.favorite.VolleyballFavoriteContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballFavoriteCompetitionsUseCase @Inject constructor(private val favoriteFeed: VolleyballFavoriteService) : UseCase<VolleyballFavoriteContent> {
    private var language: String? = null
    private var country: String? = null
    private var competitionIds: Map<String, String>? = null

    fun init(language: String?, country: String?, competitionIdsList: List<String>?): FetchVolleyballFavoriteCompetitionsUseCase {
        this.language = language
        this.country = country
        this.competitionIds = setCompetitionIds(competitionIdsList)
        return this
    }

    override fun execute(): Observable<VolleyballFavoriteContent>? {
        return favoriteFeed.getCompetitionsFavorites(language, country, competitionIds)
    }

    /**
     * Each id is keyed by its position, so ["10", "20"] becomes {competitionIds[0]=10,
     * competitionIds[1]=20}. An empty list gives an empty map. The list must not be null, because
     * the !! on its indices throws NullPointerException.
     */
    private fun setCompetitionIds(competitionIdsList: List<String>?): Map<String, String> {
        val params = HashMap<String, String>()
        for (i in competitionIdsList?.indices!!)
            params["competitionIds[$i]"] = competitionIdsList[i]
        return params
    }
}
