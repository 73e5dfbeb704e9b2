/*
 * Fetches a basketball player page by uuid and hands the data of the response to
 * BasketPlayerFactory to build the page content.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketPlayerApi
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.factory.basketball.BasketPlayerFactory
import io.reactivex.Observable
import javax.inject.Inject

class BasketPlayerService @Inject constructor(private val api: BasketPlayerApi) {

    /**
     * The factory receives data as it is, so any null handling rests with transformPlayerPage.
     */
    fun getPlayerByUuid(language: String?, country: String?, playerUuid: String?): Observable<BasketPlayerPageContent> =
        api.getPlayerByUuid(language, country, playerUuid).map { BasketPlayerFactory.transformPlayerPage(it.data) }
}
