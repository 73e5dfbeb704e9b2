package com.evtedor.livescores.presentation.ui.football.match.prediction.row

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import kotlinx.parcelize.Parcelize

/**
 * MatchPredictionVideoRow data model.
 */
@Parcelize
data class MatchPredictionVideoRow(private val predictionVideoContent: PredictionVideoContent): DisplayableItem, Parcelable
