/*
 * A team found by the my-team search. Gson accepts the display name under displayName or
 * display_name, and every field may be null.
 */
package com.evtedor.livescores.domain.capabilities.mylineup.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Team(
    val id: Int? = null,
    val mid: String? = null,
    val uuid: String? = null,
    val name: String? = null,
    @SerializedName(value = "displayName", alternate = ["display_name"]) val displayName: String? = null
) : Parcelable
