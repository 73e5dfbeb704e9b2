/*
 * Three states, LIVE, PRE and POST, that can travel in a Parcel.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FavOddStatus : Parcelable {
    LIVE,
    PRE,
    POST
}
