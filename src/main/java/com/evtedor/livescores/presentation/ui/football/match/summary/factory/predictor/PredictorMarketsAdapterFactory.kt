/*
 * Wraps the construction of PredictorMatchMarketsAdapter so that callers can get one through
 * injection. The create method forwards the event and answer listeners, the market update
 * callback, the three partner and permission flags, the logo-and-swipe flag, the heading and the
 * language and locale helpers straight to the adapter's constructor. It keeps no state between
 * calls.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor

import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.summary.adapter.PredictorMatchMarketsAdapter
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import javax.inject.Inject

class PredictorMarketsAdapterFactory
@Inject constructor(
    private val bettingHelper: BettingHelper
) {
    // The parameter order here differs from the constructor's order, because updateMarketCallback
    // comes third in the constructor call. Any change to either list has to keep the arguments
    // lined up.
    fun create(
        predictorEventListener: PredictorEventListener,
        predictorMarketAnswerListener: PredictorListener,
        isBettingPartnerOnline: Boolean,
        isBettingPartnerPov: Boolean,
        isBettingAllowed: Boolean,
        displayLogoAndSwipe: Boolean,
        heading: String,
        updateMarketCallback: ((market: PredictorMarketOutcomeItem) -> Unit),
        onBottomMarketListButtonCallback: (card: PredictorMatchMarketCardRow, open: Boolean) -> Unit,
        languageHelper: LanguageHelper,
        localeHelper: LocaleHelper,
        predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener
    ): PredictorMatchMarketsAdapter {
        // A new adapter is created on every call, with nothing cached or reused.
        return PredictorMatchMarketsAdapter(
            predictorEventListener,
            predictorMarketAnswerListener,
            updateMarketCallback,
            isBettingPartnerOnline,
            isBettingPartnerPov,
            isBettingAllowed,
            displayLogoAndSwipe,
            heading,
            languageHelper,
            localeHelper
        )
    }
}
