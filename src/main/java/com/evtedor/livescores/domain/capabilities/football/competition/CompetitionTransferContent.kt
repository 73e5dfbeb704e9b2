/*
 * Describes one transfer in a competition as a Parcelable whose parcel code Parcelize generates
 * from the constructor properties. The Builder starts the player and both teams from their empty
 * builders, so those three are never null, while currency, date, type and value stay null until
 * set.
 */
package com.evtedor.livescores.domain.capabilities.football.competition

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.PlayerTeamTransferContent
import com.evtedor.livescores.domain.capabilities.football.match.PlayerTransferContent
import kotlinx.parcelize.Parcelize

/** A transfer made by a team of the competition. */
@Parcelize
class CompetitionTransferContent(
    val playerTransfer: PlayerTransferContent,
    val fromTeam: PlayerTeamTransferContent,
    val toTeam: PlayerTeamTransferContent,
    val currency: String?,
    val startDate: String?,
    val type: String?,
    val value: String?
) : Parcelable {

    class Builder {
        private var player = PlayerTransferContent.Builder().build()
        private var from = PlayerTeamTransferContent.Builder().build()
        private var to = PlayerTeamTransferContent.Builder().build()
        private var currency: String? = null
        private var startDate: String? = null
        private var type: String? = null
        private var value: String? = null
        fun withPlayerTransferContent(player: PlayerTransferContent) = apply { this.player = player }
        fun withPlayerFromTeamTransferContent(team: PlayerTeamTransferContent) = apply { from = team }
        fun withPlayerToTeamTransferContent(team: PlayerTeamTransferContent) = apply { to = team }
        fun withCurrency(currency: String?) = apply { this.currency = currency }
        fun withStartDate(date: String?) = apply { startDate = date }
        fun withType(type: String?) = apply { this.type = type }
        /**
         * Accepts any value and stores its text: 1500000 becomes "1500000", a Double 25000000.0
         * becomes "2.5E7", and null stays null.
         */
        fun withValue(value: Any?) = apply { this.value = value?.toString() }
        /**
         * Each build creates a new object from the builder's current values.
         */
        fun build() = CompetitionTransferContent(player, from, to, currency, startDate, type, value)
    }
}
