/*
 * Builds a new RugbyMatchDetailAdapter on each create call by joining four dependencies injected
 * once into the factory with the listeners, flags and helpers the calling screen passes in. The
 * injected four are shared by every adapter this factory makes, while the caller's arguments
 * belong to that one adapter; nothing is cached between calls.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

import javax.inject.Inject

/**
 * Holds one reference to each injected object, so every adapter from this factory gets the same
 * TitleDelegateAdapter; since each adapter sets that object's adapterClickListener when built, it
 * keeps the listener of the most recently created adapter.
 */
class RugbyMatchDetailAdapterFactory @Inject constructor(
    private val titleDelegateAdapter: TitleDelegateAdapter,
    private val predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController
) {
    fun create(
        listener: RugbyMatchDetailListener,
        adapterClickListener: AdapterClickListener,
        predictorListener: PredictorListener,
        adVideoController: AdVideoController,
        bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
        selectorImp: PartnerPromoBookmakerSelectorImp,
        webViewListener: WebViewListener,
        predictorEventListener: PredictorEventListener,
        podcastEventListener: PodcastEventListener,
    experimentDistributionConversion: Boolean,
    experimentGreenMines: Boolean,
    betListGridLayout: Boolean,
        hasCotesGetAction: () -> Boolean, country: String,
        configHelper: ConfigHelper,
        languageHelper: LanguageHelper, localeHelper: LocaleHelper, predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener
    ): RugbyMatchDetailAdapter {
        // Arguments go by position, and the injected fields sit at the 4th, 5th, 8th and 10th
        // places among the caller's; the three Booleans are adjacent, so swapping
        // experimentDistributionConversion, experimentGreenMines or betListGridLayout would still
        // compile but hand the predictor delegate the wrong flag.
        return RugbyMatchDetailAdapter(
            listener,
            adapterClickListener,
            predictorListener,
            titleDelegateAdapter,
            predictorMatchMarketsAdapterFactory,
            adVideoController,
            bettingParCallback,
            eventsAnalyticsLogger,
            selectorImp,
            matchDetailPromoAdImpressionController,
            webViewListener,
            predictorEventListener,
            podcastEventListener,
            experimentDistributionConversion,
            experimentGreenMines,
            betListGridLayout,
            hasCotesGetAction,country, configHelper, languageHelper, localeHelper, predictorMarketOutcomeEventListener)

    }
}
