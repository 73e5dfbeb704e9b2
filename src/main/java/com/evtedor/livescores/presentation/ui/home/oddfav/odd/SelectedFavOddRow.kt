package com.evtedor.livescores.presentation.ui.home.oddfav.odd

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** An odd picked in the odds dialog: the value at which the user wants to be told, and whether it changed. */
data class SelectedFavOddRow(
    val matchId: String,
    val outcomeId: String,
    val title: String,
    val originalOddValue: String,
    var updatedOriginalOddValue: String,
    var value: String,
    val sportType: SportType,
    val valueUpdated: Boolean = false,
    var markAsRemoved: Boolean = false,
    val savedAt: Long = System.currentTimeMillis()
) : DisplayableItem {
    /** The key the push service watches for this odd. */
    fun netmeraRegisterKey() = "${matchId}_${outcomeId}_$value"
}
