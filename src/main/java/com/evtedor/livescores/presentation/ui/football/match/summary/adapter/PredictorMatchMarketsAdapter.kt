/*
 * Adapter for predictor match markets that owns no state of its own. Every constructor argument
 * goes unchanged into one market delegate, and that delegate renders every row, so the flags for
 * dividers, category padding, past matches and bet mode only take effect there.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.adapter.delegate.predictorV2.MedPartnerPredictorMatchMarketDelegate
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.PredictorEventListener

open class PredictorMatchMarketsAdapter(
    predictorEventListener: PredictorEventListener,
    predictorMarketAnswerListener: PredictorListener,
    updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit,
    outcomesItemsDivider: Boolean,
    categoryPadding: Boolean,
    pastMatch: Boolean,
    betMode: Boolean,
    competition: String?,
    languageHelper: LanguageHelper,
    localeHelper: LocaleHelper
) : ListDelegateAdapter() {

    /**
     * This is the only registered delegate, so any item it does not accept has no view type in
     * this adapter.
     */
    init {
        delegatesManager.addDelegate(
            MedPartnerPredictorMatchMarketDelegate(
                predictorEventListener,
                predictorMarketAnswerListener,
                updateMarketCallback,
                outcomesItemsDivider,
                categoryPadding,
                pastMatch,
                betMode,
                competition,
                languageHelper,
                localeHelper
            )
        )
    }
}
