package com.evtedor.livescores.presentation.ui.home.oddfav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the match of the odds dialog is live, still to come or over. */
@Parcelize
enum class FavOddStatus : Parcelable {
    LIVE,
    PRE,
    POST
}
