package com.evtedor.livescores.presentation.ui.football.match.oddfav.odd

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.DisplayableItem
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** One favourite odd of the match page: the odd it was saved at and the value the user wants to be told about. */
data class SelectedFavOddMedRow(
    val matchId: String,
    val outcomeId: Int,
    val outcomeName: String,
    val originalOddValue: String,
    var updatedOriginalOddValue: String,
    var value: String,
    val timeStamp: Long = DateTime(DateTimeZone.UTC).toDate().time,
    val sportType: SportType,
    val valueUpdated: Boolean = false,
    var markAsRemoved: Boolean = false
) : DisplayableItem {

    companion object {
        fun fromOutcomesItem(sportType: SportType, matchId: String, outcomesItem: OutcomesItem) = SelectedFavOddMedRow(
            matchId = matchId,
            outcomeId = outcomesItem.outcomeId?.toIntOrNull() ?: 0,
            outcomeName = outcomesItem.name ?: "",
            originalOddValue = outcomesItem.value ?: "",
            updatedOriginalOddValue = outcomesItem.value ?: "",
            value = outcomesItem.value ?: "",
            sportType = sportType
        )
    }
}

/** The Netmera user attribute entry for this odd: match, outcome and wanted value, or null when the value is not a number. */
fun SelectedFavOddMedRow.createNetmeraRegisterKey(): String? =
    value.replace(",", ".").toDoubleOrNull()?.let { "${matchId}_${outcomeId}_$it" }
