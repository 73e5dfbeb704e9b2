/*
 * A list row with a nullable image URL. Its private id still takes part in data-class equality.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class BettingPartnerCardRow(
    private val id: String,
    val imageUrl: String?
) : DisplayableItem
