/*
 * Parcelable, immutable except for the ranking week and max week, describing a competition table's
 * header row: filter state, names, live status and live count.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables.row

import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionTableHeaderRow(
  val indexOfFilter: String,
  val isFilterActive: Boolean,
  val index: Int,
  val competitionName: String,
  val groupName: String,
  val isLive: Boolean,
  val liveCount: Int,
  var rankingWeek: Int,
  var rankingMaxWeek: Int
) : Parcelable, DisplayableItem
