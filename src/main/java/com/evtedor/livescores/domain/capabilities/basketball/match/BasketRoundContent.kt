package com.evtedor.livescores.domain.capabilities.basketball.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The round (or stage) a basketball match belongs to. */
@Parcelize
data class BasketRoundContent(val id: String = "", val roundName: String = "") : Parcelable {
    companion object {
        @JvmField
        val EMPTY_ROUND_CONTENT = BasketRoundContent()
    }
}
