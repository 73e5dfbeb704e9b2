/*
 * Holds one profile row's title, icon, value and flag id; nationality rows set isNationality.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile.row

import android.graphics.drawable.Drawable

data class PlayerProfileItems(
    val title: String?,
    val resIcon: Drawable?,
    val value: String?,
    val flagId: String?,
    val isNationality: Boolean = false
)
