/*
 * Streams competition page content, either for one chosen season or for the competition under a
 * loading strategy. Either stream may emit null content.
 */
package com.evtedor.matches.network

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.matches.view.header.Season
import io.reactivex.Observable

interface CompetitionMatchesListRepository {
    fun getSeason(season: Season): Observable<CompetitionPageContent?>

    fun getCompetition(strategy: CompetitionMatchesListRepositoryStrategy): Observable<CompetitionPageContent?>
}
