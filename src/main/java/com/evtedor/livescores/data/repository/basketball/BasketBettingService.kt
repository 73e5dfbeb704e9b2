/*
 * Fetches basketball betting data: odds for one match in two response shapes (V2 with a bookmaker
 * filter, and V3) and the matches with odds in a date range. Each call maps the data of the API
 * response, and the single-match calls substitute an empty response when data is null.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketBettingApi
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.factory.basketball.BasketMatchesFactory
import io.reactivex.Observable
import javax.inject.Inject

class BasketBettingService @Inject constructor(private val api: BasketBettingApi) {

    /**
     * RxJava 2 rejects null from map, so a null data becomes a BettingBookieV2Response over an
     * empty list; subscribers then get an empty odds result instead of an error.
     */
    fun getBasketBettingMatchV2(language: String?, country: String?, matchUuid: String?, bookmakers: List<String>?,
                                realCountry: String?): Observable<BettingBookieV2Response> =
        api.getBettingForMatch(language, country, matchUuid, bookmakers, realCountry).map { it.data ?: BettingBookieV2Response(emptyList()) }

    /**
     * Uses the same null fallback, here a default BettingV3Response; no bookmaker or real-country
     * filter is passed.
     */
    fun getBasketBettingMatchV3(language: String?, country: String?, matchUuid: String?): Observable<BettingV3Response> =
        api.getBettingForMatchV3(language, country, matchUuid).map { it.data ?: BettingV3Response() }

    /** The matches of the period that have odds, in list order. */
    fun getBasketBettingMatches(language: String?, country: String?, startDate: String?, endDate: String?, playing: String?,
                                bookmakers: List<String>?, realCountry: String?): Observable<List<BasketMatchContent>> =
        api.getBettingMatches(language, country, startDate, endDate, playing, bookmakers, realCountry)
            .map { BasketMatchesFactory.transformMatches(it.data) }
}
