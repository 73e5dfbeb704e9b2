package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The summary's match details card: betting code, competition flag, name and group, and the date. */
data class SonuclarMatchDetailsCard(
    val iddaaCode: Int,
    val flagUrl: String?,
    val competitionName: String?,
    val competitionGroup: String?,
    val date: String?
) : DisplayableItem
