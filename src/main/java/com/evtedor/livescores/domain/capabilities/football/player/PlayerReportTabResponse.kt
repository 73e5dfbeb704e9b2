package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The editorial report on a player: a header picture with its link, a picture and the text. */
@Parcelize
class PlayerReportTabResponse(
    @JvmField val topImage: String?,
    @JvmField val topImageUrl: String?,
    @JvmField val image: String?,
    @JvmField val body: String?
) : Parcelable {
    companion object {
        /** Stands for "no report" when the request failed. */
        @JvmField
        val NO_REPORT = PlayerReportTabResponse(null, null, null, null)
    }
}
