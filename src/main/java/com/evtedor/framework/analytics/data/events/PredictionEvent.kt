/*
 * Holds teams, competition and prediction for the Prediction event; every field is nullable, and a
 * null prediction is passed on as a null value.
 */
package com.evtedor.framework.analytics.data.events

import com.evtedor.framework.analytics.data.MatchPrediction

data class PredictionEvent(
    val homeId: String?,
    val homeName: String?,
    val awayId: String?,
    val awayName: String?,
    val competitionId: String?,
    val competitionName: String?,
    val prediction: MatchPrediction?
)
