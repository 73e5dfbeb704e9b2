package com.evtedor.livescores.presentation

/** Clicks on a betting partner's row of predictor outcomes. */
interface PredictorMarketOutcomeEventListener {
    fun onBookMakerLogoClicked(bookmakersUrl: String)
    fun onInfoIconClicked(logoUrl: String, bookmakerId: String)
    fun onOutcomeOddsClicked(oddsUrl: String)
}
