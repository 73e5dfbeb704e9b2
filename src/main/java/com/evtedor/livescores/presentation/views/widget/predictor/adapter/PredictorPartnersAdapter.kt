package com.evtedor.livescores.presentation.views.widget.predictor.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.delegate.PredictorPartnerBookmakersDelegate

/** The bookmaker rows of a predictor market, each with its odds for the market's outcomes. */
class PredictorPartnersAdapter(listener: PredictorMarketOutcomeEventListener?) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(PredictorPartnerBookmakersDelegate(listener))
    }
}
