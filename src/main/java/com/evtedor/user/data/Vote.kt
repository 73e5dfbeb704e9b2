package com.evtedor.user.data

import com.google.gson.annotations.SerializedName

/**
 * A user's like on a comment; the forum sends it as 1 (liked) or 0.
 */
enum class Vote {
    @SerializedName("1") POSITIVE,
    @SerializedName("0") NONE
}
