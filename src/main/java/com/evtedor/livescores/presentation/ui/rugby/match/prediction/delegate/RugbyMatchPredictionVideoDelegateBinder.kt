/*
 * Keeps an odd category helper and an optional prediction listener for rugby prediction video
 * rows, and exposes a bind step that receives a row binding, the row and the parent view.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate

import android.view.ViewGroup

import com.evtedor.livescores.databinding.RugbyMatchPredictionVideoRowBinding
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionVideoRow
import com.evtedor.livescores.utils.OddCategoryUtil

/**
 * The listener may be null, so any future binding that reports events through it must handle its
 * absence.
 */
class RugbyMatchPredictionVideoDelegateBinder constructor(
    private val oddCategoryUtil: OddCategoryUtil,
    private val matchPredictionListener: MatchPredictionListener?
)  {
        // Intentionally binds nothing.
        fun bind(binding: RugbyMatchPredictionVideoRowBinding, item: RugbyMatchPredictionVideoRow, parent: ViewGroup) {
        }
    }
