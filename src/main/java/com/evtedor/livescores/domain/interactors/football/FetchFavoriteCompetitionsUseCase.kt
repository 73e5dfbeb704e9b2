/*
 * Sends a language, country and list of ids to FavoriteService.getCompetitionsFavorites. init
 * stores the three values and returns the instance so execute can chain.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FavoriteService
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchFavoriteCompetitionsUseCase @Inject constructor(private val favoriteFeed: FavoriteService) : UseCase<FavoriteContent> {
    private var language: String? = null
    private var country: String? = null
    private var ids: List<String> = emptyList()

    /**
     * Reads the fields when called. Before any init, the service gets null language and country
     * and an empty id list.
     */
    override fun execute(): Observable<FavoriteContent> = favoriteFeed.getCompetitionsFavorites(language, country, ids)

    fun init(language: String?, country: String?, ids: List<String>): FetchFavoriteCompetitionsUseCase {
        this.language = language
        this.country = country
        // Holds the caller's list itself, so changes made to it before execute show in the
        // request.
        this.ids = ids
        return this
    }
}
