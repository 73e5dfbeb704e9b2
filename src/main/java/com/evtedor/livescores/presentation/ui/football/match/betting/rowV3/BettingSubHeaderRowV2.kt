package com.evtedor.livescores.presentation.ui.football.match.betting.rowV3

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A market group's title; canVisible tells whether the group is open (the header flips it on tap). */
class BettingSubHeaderRowV2(val title: String, var canVisible: Boolean = true) : DisplayableItem
