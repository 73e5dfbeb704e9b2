package com.evtedor.livescores.data.entities.shared.bettingV2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a bookmaker wants its odds cells drawn. */
@Parcelize
class BettingOddStyle(
    val cellBg: String?, val cellBorder: String?, val cellPadding: Int?, val cellText: String?,
    val oddNameBg: String?, val oddNameText: String?, val oddNameStyle: Int?
) : Parcelable
