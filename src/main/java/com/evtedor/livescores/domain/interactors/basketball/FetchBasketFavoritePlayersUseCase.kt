/*
 * init stores a language, a country and a copy of the ids. execute requests each player's page
 * from BasketPlayerService and emits one list once every request has finished.
 */
package com.evtedor.livescores.domain.interactors.basketball

import com.evtedor.livescores.data.repository.basketball.BasketPlayerService
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/** The favourite players' pages, in the order of the ids; a player whose page fails is left out. */
class FetchBasketFavoritePlayersUseCase @Inject constructor(private val playerService: BasketPlayerService) : UseCase<List<BasketPlayerPageContent>> {
    private var language: String? = null
    private var country: String? = null
    private var ids: List<String> = emptyList()

    fun init(language: String?, country: String?, ids: List<String>): FetchBasketFavoritePlayersUseCase {
        this.language = language
        this.country = country
        this.ids = ids.toList()
        return this
    }

    /**
     * concatMapEager starts all requests together but buffers their results to keep id order.
     * toList emits a single list, empty when there are no ids or every request fails.
     */
    override fun execute(): Observable<List<BasketPlayerPageContent>> = Observable.fromIterable(ids)
        .concatMapEager { id -> playerService.getPlayerByUuid(language, country, id).onErrorResumeNext(Observable.empty()) }
        .toList().toObservable()
}
