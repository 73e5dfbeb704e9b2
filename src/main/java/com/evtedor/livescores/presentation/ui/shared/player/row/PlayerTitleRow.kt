package com.evtedor.livescores.presentation.ui.shared.player.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A section title on a player page, already translated. */
class PlayerTitleRow(val title: String?) : DisplayableItem
