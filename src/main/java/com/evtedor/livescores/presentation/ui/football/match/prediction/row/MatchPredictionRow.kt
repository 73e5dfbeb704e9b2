package com.evtedor.livescores.presentation.ui.football.match.prediction.row

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import kotlinx.parcelize.Parcelize

/**
 * MatchPredictionRow data model.
 */
@Parcelize
data class MatchPredictionRow(val predictionContent: PredictionContent): DisplayableItem, Parcelable
