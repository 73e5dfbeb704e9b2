package com.evtedor.livescores.domain.capabilities.mylineup

import com.google.gson.annotations.SerializedName

/** A formation of the my-team pitch: its name and the eleven slots' places as x, y pairs (percent of the pitch). */
data class MyTeamLineupFormationItem(
    @SerializedName(value = "title", alternate = ["name"]) val title: String? = null,
    @SerializedName(value = "xy", alternate = ["positions"]) val xy: List<Int>? = null
)
