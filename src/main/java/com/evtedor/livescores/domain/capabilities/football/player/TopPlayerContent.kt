/*
 * Pairs a player with his figure and the ranking's type text as a Parcelable; the open class and
 * open Builder let a subclass add fields while reusing these setters.
 */
package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A team's leading player in one ranking (goals, assists, cards) with his figure. */
@Parcelize
open class TopPlayerContent(
    @JvmField val playerContent: PlayerContent,
    @JvmField val ratePlayer: String,
    @JvmField val type: String
) : Parcelable {

    enum class Type { GOALS, ASSISTS, YELLOW_CARDS, RED_CARDS, UNKNOWN }

    /**
     * Fields are protected so a subclass Builder can pass them to its own constructor; nulls
     * become empty text and the player defaults to PlayerContent.NO_PLAYER.
     */
    open class Builder {
        protected var playerContent: PlayerContent = PlayerContent.NO_PLAYER
        protected var ratePlayer = ""
        protected var type = ""
        fun setPlayerContent(playerContent: PlayerContent) = apply { this.playerContent = playerContent }
        fun setRatePlayer(rate: String?) = apply { ratePlayer = rate ?: "" }
        fun setType(type: String?) = apply { this.type = type ?: "" }
        open fun build(): TopPlayerContent = TopPlayerContent(playerContent, ratePlayer, type)
    }
}
