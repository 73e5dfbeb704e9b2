package com.evtedor.livescores.domain.capabilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A competition header's sponsor styling from the config: background colour, sponsor image and link. */
@Parcelize
data class CompetitionHeader(val backgroundColor: String?, val imageUrl: String?, val actionUrl: String?) : Parcelable {
    val color: String? get() = backgroundColor
    val url: String? get() = actionUrl
}
