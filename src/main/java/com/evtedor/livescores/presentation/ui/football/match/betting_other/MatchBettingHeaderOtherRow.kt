/*
 * Parcelable list item for a betting section header: an id, its label text and whether it is
 * opened.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.evtedor.livescores.presentation.ui.DisplayableItem

@Parcelize
data class MatchBettingHeaderOtherRow(val id: Int,
val text: String,
val isOpened: Boolean):Parcelable, DisplayableItem
