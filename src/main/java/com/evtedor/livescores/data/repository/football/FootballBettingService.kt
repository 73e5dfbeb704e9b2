/*
 * Loads bookmaker odds for football: odds for one match in two API versions, and a period's
 * matches with their odds, converted through FootballMatchConverter. When an answer has no data,
 * an empty response object is returned instead of null.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballBettingApi
import com.evtedor.livescores.data.entities.football.betting.MatchBetting
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import io.reactivex.Observable
import javax.inject.Inject

class FootballBettingService @Inject constructor(private val api: FootballBettingApi, private val matchConverter: FootballMatchConverter) {

    /**
     * A null data gives BettingBookieV2Response(emptyList()); this method and the uuid variant
     * differ only in how the match is addressed.
     */
    fun getBettingForMatchV2(language: String?, country: String?, matchId: String?, bookmakers: List<String>?,
                             realCountry: String?): Observable<BettingBookieV2Response> =
        api.getBettingForMatch(language, country, matchId, bookmakers, realCountry).map { it.data ?: BettingBookieV2Response(emptyList()) }

    fun getBettingForMatchUuidV2(language: String?, country: String?, matchUuid: String?, bookmakers: List<String>?,
                                 realCountry: String?): Observable<BettingBookieV2Response> =
        api.getBettingForMatchUuid(language, country, matchUuid, bookmakers, realCountry).map { it.data ?: BettingBookieV2Response(emptyList()) }

    /**
     * Takes only a match uuid; a null data gives the default BettingV3Response().
     */
    fun getBettingForMatchV3(language: String?, country: String?, matchUuid: String?): Observable<BettingV3Response> =
        api.getBettingForMatchV3(language, country, matchUuid).map { it.data ?: BettingV3Response() }

    /** The matches of the period with the bookmakers' odds on them, in list order. */
    fun getBettingMatches(language: String?, country: String?, startDate: String?, endDate: String?, playing: String?,
                          bookmakers: List<String>?, realCountry: String?): Observable<List<MatchBettingContent>> =
        api.getBettingMatches(language, country, startDate, endDate, playing, bookmakers, realCountry).map { wrapper ->
            val date = wrapper.dateCached.orEmpty()
            // Flattens areas, then competitions, then matches, keeping the answer's order. Each
            // match is converted with its own area, competition, round and group, and every match
            // gets the same dateCached value, which is empty when absent.
            wrapper.data?.areas.orEmpty().flatMap { area ->
                area.competitions.orEmpty().flatMap { competition ->
                    competition.matches.orEmpty().map { match ->
                        MatchBettingContent(matchConverter.convert(match, area, competition, match.round, match.group, date),
                            match.bettings.orEmpty().map(::toBettingContent))
                    }
                }
            }
        }

    /**
     * Fills gaps with defaults: bookmakerId becomes 0, and eventId and odds become empty. The
     * market string goes through MarketEnum.from, and each odd's type is passed as both the first
     * and the fourth argument of BettingOdd.
     */
    private fun toBettingContent(betting: MatchBetting) =
        BettingContent(betting.bookmakerId ?: 0, betting.eventId.orEmpty(), BettingContent.MarketEnum.from(betting.market),
            betting.odds.orEmpty().map { BettingOdd(it.type, it.name, it.value, it.type, it.iddaaMarketId) }).apply {
            // isLive is set after construction and is false when the answer leaves it out.
            isLive = betting.isLive ?: false
        }
}
