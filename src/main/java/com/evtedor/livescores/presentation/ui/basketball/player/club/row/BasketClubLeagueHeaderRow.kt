package com.evtedor.livescores.presentation.ui.basketball.player.club.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The header of a clubs (or national teams) section. */
class BasketClubLeagueHeaderRow : DisplayableItem
