package com.evtedor.livescores.presentation.ui.football.match.prediction

import com.evtedor.livescores.data.entities.shared.betting.Market

interface MatchPredictionListener {
    /**
     * Called with the market and the option the user picked.
     */
    fun onPredictionClicked(market: Market?, option: String?)
}
