package com.evtedor.livescores.data.entities.football.betting.bulletin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An odd of the bulletin: its value and market/outcome numbers; blinkType (0 none) marks a change to show once. */
@Parcelize
class Odd(
    val value: String? = null,
    val highlight: Boolean? = null,
    val iddaaMarketId: String? = null,
    val iddaaOutcomeTypeId: Int? = null,
    var blinkType: Int = 0,
    val name: String? = null
) : Parcelable
