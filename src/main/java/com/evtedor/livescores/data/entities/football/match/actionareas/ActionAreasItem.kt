package com.evtedor.livescores.data.entities.football.match.actionareas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** Share of play in the home third, the middle third and the away third. */
@Parcelize
data class ActionAreasItem(val home: String?, val middle: String?, val away: String?) : Parcelable, Serializable
