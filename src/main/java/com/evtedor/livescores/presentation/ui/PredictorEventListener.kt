package com.evtedor.livescores.presentation.ui

/** Clicks on a predictor card's betting parts: an outcome's odd, the partner's button and logo. */
interface PredictorEventListener {
    fun onOddClicked(bettingMarket: Int, eventId: String?, selectionId: Int, odd: String?)
    fun onBettingButtonClicked()
    fun onBettingLogoClicked()
}
