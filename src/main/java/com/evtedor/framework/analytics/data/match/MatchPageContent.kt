/*
 * Holds the match, teams, competition and area that a match page reports, and turns them into the
 * parameter map its events send. The companion invoke builds it from name-and-detail pairs for
 * each team. Team names are kept on the object, but toParameters sends only the team ids.
 */
package com.evtedor.framework.analytics.data.match

import com.evtedor.framework.analytics.data.SportType

/** The match a match page shows, as its analytics events describe it. */
data class MatchPageContent(
    val sportType: SportType,
    val matchId: String,
    val matchName: String,
    val matchStatus: String,
    val homeId: String,
    val homeName: String,
    val awayId: String,
    val awayName: String,
    val competitionId: String,
    val competitionName: String,
    val internationalCompetitionId: String,
    val internationalCompetitionName: String
) {
    /**
     * internationalCompetitionId and internationalCompetitionName go out under the area_id and
     * area_name keys, and homeName and awayName are not included.
     */
    fun toParameters() = mapOf(
        "sport" to sportType.type,
        "match_id" to matchId,
        "match_local_name" to matchName,
        "match_status" to matchStatus,
        "home_id" to homeId,
        "away_id" to awayId,
        "competition_id" to competitionId,
        "competition_local_name" to competitionName,
        "area_id" to internationalCompetitionId,
        "area_name" to internationalCompetitionName
    )

    /**
     * Arguments are reordered, not converted: each Detail fills an id slot and each Name a name
     * slot, so left "A"/"10" and right "B"/"20" give homeId "10", homeName "A", awayId "20" and
     * awayName "B".
     */
    companion object {
        /** The form used where a team is known by its name only (left = home, right = away). */
        operator fun invoke(
            sportType: SportType,
            uuid: String,
            matchName: String,
            matchStatus: String,
            leftTeamName: String,
            leftTeamDetail: String,
            rightTeamName: String,
            rightTeamDetail: String,
            competitionId: String,
            competitionName: String,
            areaId: String,
            areaName: String
        ) = MatchPageContent(
            sportType, uuid, matchName, matchStatus, leftTeamDetail, leftTeamName, rightTeamDetail, rightTeamName,
            competitionId, competitionName, areaId, areaName
        )
    }
}
