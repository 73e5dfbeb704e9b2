package com.evtedor.livescores.data.entities.shared.bettingV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bookmaker's odd for a poll outcome and its links by platform ("android", ...). */
@Parcelize
class PredictorBookmakerOdd(val value: String? = null, val links: Map<String, String>? = null) : Parcelable
