package com.evtedor.livescores.presentation.views.widget.player.event

import androidx.annotation.DrawableRes

/** One event of a player in a lineup row: its minute and icon. */
data class PlayerEvent(val minutes: String, @DrawableRes val iconResId: Int)
