package com.evtedor.livescores.domain.capabilities.mylineup.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A player found by the my-team search; type "transfer" marks the free-text transfer entry. */
@Parcelize
data class Player(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val uuid: String? = null,
    @SerializedName(value = "formationName", alternate = ["formation_name"]) val formationName: String? = null,
    @SerializedName(value = "selectedTeamId", alternate = ["selected_team_id"]) var selectedTeamId: Int? = null
) : Parcelable
