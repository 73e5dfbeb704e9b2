/*
 * Carries a match's lineups to the screens through Parcelize, with both teams' ids and names,
 * players, formations and missing players. The missing-players-only constructor leaves the player
 * and formation fields empty, so hasLineups reports false for such an object.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupInjurySuspension
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import kotlinx.parcelize.Parcelize

/**
 * Both teams' lineups (confirmed, or possible before the match) and their missing players. The
 * four-argument form carries only the missing players.
 */
@Parcelize
class LineupsContent(
    @JvmField val homeTeamId: String,
    @JvmField val awayTeamId: String,
    @JvmField val homeTeamName: String,
    @JvmField val awayTeamName: String,
    @JvmField val homeMembers: List<LineupMember>,
    @JvmField val awayMembers: List<LineupMember>,
    @JvmField val homeFormation: String,
    @JvmField val awayFormation: String,
    @JvmField val homeLineupInjurySuspensions: List<LineupInjurySuspension>,
    @JvmField val awayLineupInjurySuspensions: List<LineupInjurySuspension>,
    @JvmField val isPossibleLineup: Boolean,
    @JvmField val status: Int
) : Parcelable {

    /**
     * Members become empty lists, formations "", isPossibleLineup false and status 0.
     */
    constructor(homeTeamId: String, awayTeamId: String, homeTeamName: String, awayTeamName: String,
                homeLineupInjurySuspensions: List<LineupInjurySuspension>, awayLineupInjurySuspensions: List<LineupInjurySuspension>) :
            this(homeTeamId, awayTeamId, homeTeamName, awayTeamName, emptyList(), emptyList(), "", "",
                homeLineupInjurySuspensions, awayLineupInjurySuspensions, false, 0)

    /**
     * True when either side has at least one member, whether confirmed or possible, since
     * isPossibleLineup is not checked; missing players alone give false.
     */
    fun hasLineups() = homeMembers.isNotEmpty() || awayMembers.isNotEmpty()

    companion object {
        // Every id, name and list is empty, so hasLineups is false for this instance.
        @JvmField
        val EMPTY_LINEUPS = LineupsContent("", "", "", "", emptyList(), emptyList())
    }
}
