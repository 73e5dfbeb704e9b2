/*
 * Binder for a video prediction row. bind takes the row's view binding, the row item and the
 * parent ViewGroup. The constructor keeps an odd category helper, an optional prediction listener
 * and a language helper.
 */
package com.evtedor.livescores.presentation.ui.football.match.predication

import android.view.ViewGroup

import com.evtedor.livescores.databinding.MatchPredictionVideoRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionVideoRow
import com.evtedor.livescores.utils.OddCategoryUtil

class MatchPredictionVideoDelegateBinder(
    private val oddCategoryUtil: OddCategoryUtil,
    private val matchPredictionListener : MatchPredictionListener?,
    private val languageHelper: LanguageHelper
) {
    fun bind(binding: MatchPredictionVideoRowBinding, item: MatchPredictionVideoRow, parent: ViewGroup) {
    }
}
