/*
 * Defines the rugby prediction view, which receives rows whose entries may be null and then shows
 * the content.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RugbyMatchPredictionContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem?>)
        fun showContent()
    }
}
