package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The competition's matches of last week, this week and next week around the match. */
@Parcelize
class WeeklyMatchesContent(
    @JvmField val lastWeekMatches: List<MatchContent> = emptyList(),
    @JvmField val thisWeekMatches: List<MatchContent> = emptyList(),
    @JvmField val nextWeekMatches: List<MatchContent> = emptyList()
) : Parcelable
