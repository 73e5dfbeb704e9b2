/*
 * Loads football match week standings as a use case: init records round, group, language and week
 * and returns the same instance so execute can be chained, and execute forwards them to the
 * injected standings service.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FootballMatchWeekStandingsService
import com.evtedor.livescores.domain.capabilities.football.table.TableWeekRankingsContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchFootballMatchWeekStandingsUseCase @Inject constructor(private val footballMatchWeekStandingsService: FootballMatchWeekStandingsService)
    : UseCase<TableWeekRankingsContent> {

    private var roundId: String? = null
    private var groupId: String? = null
    private var week: Int? = null
    private var language: String? = null

    override fun execute(): Observable<TableWeekRankingsContent> {
        return footballMatchWeekStandingsService.getMatchDetailStandingsAndFixture(
            roundId,
            groupId,
            language,
            week,
        )
    }

    /**
     * Every parameter may be null and is stored as given, so a null week or group is passed on to
     * the service rather than rejected.
     */
    fun init(roundId: String?, groupId: String?, language: String?, week: Int?): FetchFootballMatchWeekStandingsUseCase {
        this.roundId = roundId
        this.groupId = groupId
        this.language = language
        this.week = week
        return this
    }

}
