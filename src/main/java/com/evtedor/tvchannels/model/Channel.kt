/*
 * A channel read by Gson, with its id, slug and name, and a flag for whether it has highlights.
 */
package com.evtedor.tvchannels.model

import com.google.gson.annotations.SerializedName

data class Channel (

    @SerializedName("id")
    val id : Int,
    @SerializedName("slug")
    val slug : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("has_highlights")
    val hasHighlights: Boolean) {
}
