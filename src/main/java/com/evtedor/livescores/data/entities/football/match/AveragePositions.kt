package com.evtedor.livescores.data.entities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A player's average place on the pitch, per period; null for a period he didn't play. */
@Parcelize
class AveragePositions(
    val overall: AveragePosition? = null,
    val firstHalf: AveragePosition? = null,
    val secondHalf: AveragePosition? = null,
    val etAll: AveragePosition? = null
) : Parcelable

/** A point on the pitch (0-100 each way), and whether the player came on or went off in the period. */
@Parcelize
class AveragePosition(val x: Float = 0f, val y: Float = 0f, val subIn: Boolean? = null, val subOut: Boolean? = null) : Parcelable
