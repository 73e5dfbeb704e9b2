package com.evtedor.tvchannels.model

import com.google.gson.annotations.SerializedName

/**
 * The match a broadcast shows: its ids in the feeds, sport, name, status and clock, and its two
 * teams. Volleyball and rugby broadcasts also carry a title, the sets played and the match time.
 */
data class TvMatch(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("mid")
    val mid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("bookmaker_match_id")
    val bookmaker_match_id: String? = null,
    @SerializedName("sports")
    val sports: Int? = null,
    @SerializedName(value = "sportsName", alternate = ["sports_name"])
    val sportsName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName(value = "statusValue", alternate = ["status_value"])
    val statusValue: String? = null,
    @SerializedName(value = "setCount", alternate = ["set_count"])
    val setCount: Int = 0,
    @SerializedName("seconds")
    val seconds: Int = 0,
    @SerializedName(value = "matchTime", alternate = ["match_time"])
    val matchTime: String? = null,
    @SerializedName("date_time_utc")
    val date_time_utc: String? = null,
    @SerializedName("team_A")
    val team_A: Team? = null,
    @SerializedName("team_B")
    val team_B: Team? = null
) {
    data class Team(@SerializedName("name") val name: String? = null)
}
