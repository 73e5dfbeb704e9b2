package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.table.Round
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundContent(val id: Int = 0, val roundName: String = "") : Parcelable {
    constructor(round: Round) : this(round.id ?: 0, round.name.orEmpty())

    companion object {
        @JvmField
        val EMPTY_ROUND_CONTENT = RoundContent()
    }
}
