package com.evtedor.livescores.domain.capabilities.football.stat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The match statistics per period; a period the feed lacks is null. */
@Parcelize
class StatTeamDetailedContent(
    @JvmField val firstHalfStats: List<StatTeamContent>?,
    @JvmField val secondHalfStats: List<StatTeamContent>?,
    @JvmField val allStats: List<StatTeamContent>?,
    @JvmField val extraFirstHalfStats: List<StatTeamContent>?,
    @JvmField val extraSecondHalfStats: List<StatTeamContent>?
) : Parcelable
