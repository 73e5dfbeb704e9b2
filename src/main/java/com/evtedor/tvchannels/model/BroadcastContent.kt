/*
 * One broadcast entry read from JSON by Gson: a UTC date-time string, the match, and three
 * nullable channel lists.
 */
package com.evtedor.tvchannels.model

import com.google.gson.annotations.SerializedName

data class BroadcastContent(
    @SerializedName("date_time_utc")
    val date_time_utc: String,
    @SerializedName("match")
    var match: TvMatch,
    @SerializedName("tv_channels")
    val tv_channels: List<Channel>? =null,
    @SerializedName("channels")
    val channels: List<Channel>? =null,
    @SerializedName("digital_channels")
    val digital_channels: List<Channel>? =null
) {

}
