package com.evtedor.livescores.presentation.ui.football.player.clubs.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The note under a block of clubs saying what the figures count. */
class PlayerClubsExplanationRow(@JvmField val explanation: String?) : DisplayableItem
