/*
 * Declares the callbacks that prediction list rows raise on user taps, with one set for prediction
 * cards and a matching set for video cards, each passing the tapped content.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction

import com.evtedor.livescores.data.entities.shared.betting.Market
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent

interface MatchPredictionListener {
    /**
     * Both market and option may be null, so implementations must handle taps that carry neither.
     */
    fun onPredictionClicked(market: Market?, option: String?)

    fun onPredictionPlayNowClicked(predictionContent: PredictionContent)

    fun onPredictionBettingLogoClicked(predictionContent: PredictionContent)

    fun onPredictionInitialOddClicked(predictionContent: PredictionContent)

    fun onPredictionCurrentOddClicked(predictionContent: PredictionContent)

    fun onPredictionVideoPlayNowClicked(predictionVideoContent: PredictionVideoContent)

    fun onPredictionVideoBettingLogoClicked(predictionVideoContent: PredictionVideoContent)

    fun onPredictionVideoInitialOddClicked(predictionVideoContent: PredictionVideoContent)

    fun onPredictionVideoCurrentOddClicked(predictionVideoContent: PredictionVideoContent)

    /**
     * Takes no content, unlike the other logo callbacks.
     */
    fun onClickBettingLogo()
}
