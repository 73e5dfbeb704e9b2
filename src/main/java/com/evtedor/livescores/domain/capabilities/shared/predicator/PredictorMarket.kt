package com.evtedor.livescores.domain.capabilities.shared.predicator

import com.google.gson.annotations.SerializedName

/** One question of a poll, with its outcomes; [voteCount] is the shown vote total. */
class PredictorMarket(
    @SerializedName(value = "marketId", alternate = ["market_id"]) val marketId: String? = null,
    @SerializedName(value = "eventId", alternate = ["event_id"]) val eventId: String? = null,
    val title: String? = null,
    @SerializedName(value = "voteCount", alternate = ["vote_count"]) var voteCount: String? = null,
    val outcomes: List<PredictorMarketOutcome>? = null,
    @SerializedName(value = "bookmakerLinks", alternate = ["bookmaker_links"]) val bookmakerLinks: Map<String, String>? = null,
    @SerializedName(value = "bookmakerLogos", alternate = ["bookmaker_logos"]) val bookmakerLogos: Map<String, String>? = null,
    @SerializedName(value = "bookmakerBonus", alternate = ["bookmaker_bonus"]) val bookmakerBonus: Map<String, Boolean>? = null,
    @SerializedName(value = "bookmakerBonusLogos", alternate = ["bookmaker_bonus_logos"]) val bookmakerBonusLogos: Map<String, String>? = null
)
