package com.evtedor.livescores.presentation.ui.football.match.table.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The line that tells the table is live. */
class MatchTableLiveRow : DisplayableItem
