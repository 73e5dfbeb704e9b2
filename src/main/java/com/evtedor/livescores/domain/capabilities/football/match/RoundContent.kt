package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.table.Round
import kotlinx.parcelize.Parcelize

/** The round (gameweek, cup stage) a match belongs to; mid is the round's id in the standings service. */
@Parcelize
data class RoundContent(val id: Int = 0, val roundName: String = "", val mid: String = "") : Parcelable {
    constructor(round: Round) : this(round.id ?: 0, round.name.orEmpty(), round.uuid ?: round.id?.toString().orEmpty())

    companion object {
        @JvmField
        val EMPTY_ROUND_CONTENT = RoundContent()
    }
}
