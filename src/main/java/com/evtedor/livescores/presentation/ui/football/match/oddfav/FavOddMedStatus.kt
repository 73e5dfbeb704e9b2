/*
 * Three-state status made Parcelable through @Parcelize so it can go into a Bundle.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class FavOddMedStatus : Parcelable {
    LIVE,
    PRE,
    POST
}
