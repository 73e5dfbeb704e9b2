/*
 * Parcelable list item for an empty betting row that carries only its height.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.evtedor.livescores.presentation.ui.DisplayableItem

@Parcelize
data class MatchBettingEmptyOtherRow(val height :Int):Parcelable, DisplayableItem
