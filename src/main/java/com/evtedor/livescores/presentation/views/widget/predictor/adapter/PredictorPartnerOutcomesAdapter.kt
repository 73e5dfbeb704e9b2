package com.evtedor.livescores.presentation.views.widget.predictor.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.delegate.PredictorPartnerOutcomeDelegate

/** One bookmaker's odds for each outcome of a predictor market, side by side. */
class PredictorPartnerOutcomesAdapter(listener: PredictorMarketOutcomeEventListener?) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(PredictorPartnerOutcomeDelegate(listener))
    }
}
