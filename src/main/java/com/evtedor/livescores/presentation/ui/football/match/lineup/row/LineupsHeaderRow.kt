/*
 * Header row: both team names, either may be null, plus a mutable home-selected flag.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class LineupsHeaderRow(val homeName: String?, val awayName: String?, var homeSelected: Boolean) : DisplayableItem
