package com.evtedor.framework.analytics.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** type is the sport as analytics events carry it; it equals the constant's name. */
@Parcelize
enum class SportType(val type: String) : Parcelable {
    FOOTBALL("FOOTBALL"),
    BASKETBALL("BASKETBALL"),
    VOLLEYBALL("VOLLEYBALL"),
    RUGBY("RUGBY"),
    TENNIS("TENNIS"),
    NONE("NONE")
}
