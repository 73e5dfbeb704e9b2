/*
 * One outcome of a poll market as Gson reads it, with camelCase or snake_case keys for the
 * annotated fields; count is mutable and starts at 0, and bookmakerOdds maps each string key to a
 * list of PredictorBookmakerOdd.
 */
package com.evtedor.livescores.domain.capabilities.shared.predicator

import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorBookmakerOdd
import com.google.gson.annotations.SerializedName

class PredictorMarketOutcome(
    val id: String? = null,
    val title: String? = null,
    val odd: String? = null,
    @SerializedName(value = "selectionId", alternate = ["selection_id"]) val selectionId: String? = null,
    var count: Int = 0,
    @SerializedName(value = "bookmakerId", alternate = ["bookmaker_id"]) val bookmakerId: Int? = null,
    @SerializedName(value = "bookmakerOdds", alternate = ["bookmaker_odds"]) val bookmakerOdds: Map<String, List<PredictorBookmakerOdd>>? = null
)
