package com.evtedor.livescores.data.entities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The bookmaker link of a prediction. */
@Parcelize
data class Links(val link: Link?) : Parcelable
