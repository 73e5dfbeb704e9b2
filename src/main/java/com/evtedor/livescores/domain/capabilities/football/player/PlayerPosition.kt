/*
 * Maps a feed's position text onto one of four positions, or UNKNOWN, each carrying the key its
 * label is looked up by.
 */
package com.evtedor.livescores.domain.capabilities.football.player

/** A player's position, with the language key of its label. */
enum class PlayerPosition(val key: String) {
    GOALKEEPER("goalkeeper"), DEFENDER("defender"), MIDFIELDER("midfielder"), ATTACKER("attacker"), UNKNOWN("");

    companion object {
        /**
         * Trims and lowercases first, so " FW " gives ATTACKER, and null gives UNKNOWN.
         */
        @JvmStatic
        fun from(position: String?): PlayerPosition = when (position?.trim()?.lowercase()) {
            "goalkeeper", "g", "gk" -> GOALKEEPER
            "defender", "d", "df" -> DEFENDER
            "midfielder", "m", "mf" -> MIDFIELDER
            "attacker", "forward", "a", "f", "fw" -> ATTACKER
            else -> UNKNOWN
        }
    }
}
