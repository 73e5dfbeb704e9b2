package com.evtedor.livescores.domain.capabilities.football.stats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Both teams' season statistics: compared ones, and the per-team scorer rankings. */
@Parcelize
class SeasonTeamStatContent(
    @JvmField val bothTeamsStatsContents: List<BothTeamStatContent>?,
    @JvmField val singleTeamsStatsContents: List<TeamStatContent>?
) : Parcelable {
    companion object {
        @JvmField
        val emptySeasonTeamStatContent = SeasonTeamStatContent(null, null)
    }
}
