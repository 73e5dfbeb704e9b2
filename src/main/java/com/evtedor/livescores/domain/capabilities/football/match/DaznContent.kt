package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the match can be watched on DAZN, and where. */
@Parcelize
class DaznContent(@JvmField val isAvailable: Boolean, @JvmField val url: String?) : Parcelable {
    companion object {
        @JvmField
        val EMPTY_DAZN = DaznContent(false, null)
    }
}
