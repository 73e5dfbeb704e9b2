/*
 * Builds the basketball competition page by zipping three requests for the same competition and
 * season: the page, its fixture and its standings. Fixture and standings fall back to empty
 * objects on null data or on error, so only a failing page request fails the combined result. The
 * fixture and standings calls take the competition first and no country.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketCompetitionApi
import com.evtedor.livescores.data.entities.basketball.competition.DataBasketFixture
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.DataBasketStandings
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent
import com.evtedor.livescores.domain.factory.basketball.BasketCompetitionFactory
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Observable.zip pairs emissions by index, so a page is built only once all three sources have
 * emitted; the Function3 parameters follow the same order: page, fixture, standings.
 */
class BasketCompetitionService @Inject constructor(private val api: BasketCompetitionApi) {

    /** The competition page with its fixture and standings; a missing fixture or table leaves its tab out. */
    fun getCompetitionByUuid(language: String?, country: String?, competitionUuid: String?,
                             seasonId: String?): Observable<BasketCompetitionPageContent> =
        Observable.zip(api.getCompetitionByUuid(language, country, competitionUuid, seasonId),
            api.getFixture(competitionUuid, language, seasonId).map { it.data ?: DataBasketFixture() }.onErrorReturn { DataBasketFixture() },
            api.getStandings(competitionUuid, language, seasonId).map { it.data ?: DataBasketStandings() }.onErrorReturn { DataBasketStandings() },
            Function3 { page, fixture: DataBasketFixture, standings: DataBasketStandings ->
                BasketCompetitionFactory.transformCompetitionPage(page.data, fixture, standings)
            })
}
