package com.evtedor.livescores.domain.capabilities.football.player

/** A player's stronger foot, with the language key of its label. */
enum class PlayerFoot(val key: String) {
    LEFT("left"), RIGHT("right"), BOTH("both"), UNKNOWN("");

    companion object {
        @JvmStatic
        fun from(foot: String?): PlayerFoot = when (foot?.trim()?.lowercase()) {
            "left", "l" -> LEFT
            "right", "r" -> RIGHT
            "both", "b" -> BOTH
            else -> UNKNOWN
        }
    }
}
