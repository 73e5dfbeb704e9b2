package com.evtedor.livescores.domain.capabilities.shared.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A match official as the match details card lists it. */
@Parcelize
data class RefereeContent(val id: Int?, val uuid: String?, val name: String?) : Parcelable
