/*
 * init stores a language, a country and a list of competition ids. execute then passes them to
 * BasketFavoriteService for those favourite competitions. Without init, the request goes out with
 * a null language and country and no ids.
 */
package com.evtedor.livescores.domain.interactors.basketball

import com.evtedor.livescores.data.repository.basketball.BasketFavoriteService
import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchBasketFavoriteCompetitionsUseCase @Inject constructor(private val favoriteService: BasketFavoriteService) : UseCase<BasketFavoriteContent> {
    private var language: String? = null
    private var country: String? = null
    private var ids: List<String> = emptyList()

    fun init(language: String?, country: String?, ids: List<String>): FetchBasketFavoriteCompetitionsUseCase {
        this.language = language
        this.country = country
        // Copies the ids, so later changes to the caller's list do not alter the request.
        this.ids = ids.toList()
        return this
    }

    override fun execute(): Observable<BasketFavoriteContent> = favoriteService.getCompetitionsFavorites(language, country, ids)
}
