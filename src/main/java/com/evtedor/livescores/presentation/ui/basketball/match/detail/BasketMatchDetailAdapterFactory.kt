/*
 * Builds BasketMatchDetailAdapter instances for the match summary screen. Four collaborators come
 * from injection and are kept as fields; everything tied to the screen (its listeners, flags,
 * helpers and the hasCotesGetAction function) is passed to create. create forwards all of them in
 * the adapter's constructor order, so every adapter this factory makes shares the same title
 * delegate, events logger, impression controller and predictor markets factory.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail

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
 * Each adapter built here sets its own click listener on the one shared title delegate, so the
 * listener of the most recently built adapter is the one that remains.
 */
class BasketMatchDetailAdapterFactory @Inject constructor(
    private val titleDelegateAdapter: TitleDelegateAdapter,
    private val predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController
) {
    /**
     * The parameters mirror the adapter's constructor minus the four injected objects, and the
     * call is positional, so a new adapter parameter must be added here and in the call below in
     * the same position.
     */
    fun create(
        listener: BasketMatchDetailListener,
        adapterClickListener: AdapterClickListener,
        predictorListener: PredictorListener,
        adVideoController: AdVideoController,
        webViewListener: WebViewListener,
        selectorImp: PartnerPromoBookmakerSelectorImp,
        bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
        predictorEventListener: PredictorEventListener,
        podcastEventListener: PodcastEventListener,
        isParions: Boolean,
        bettingEnable: Boolean,
        hasOddUrl: Boolean,
        hasCotesGetAction: () -> Boolean,
        country: String,
        configHelper: ConfigHelper,
        languageHelper: LanguageHelper,
        localeHelper: LocaleHelper,
        predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
        isPostMatch: Boolean
    ) = BasketMatchDetailAdapter(listener, adapterClickListener, predictorListener, titleDelegateAdapter, predictorMatchMarketsAdapterFactory,
        adVideoController, webViewListener, selectorImp, bettingParCallback, eventsAnalyticsLogger, matchDetailPromoAdImpressionController,
        predictorEventListener, podcastEventListener, isParions, bettingEnable, hasOddUrl, hasCotesGetAction, country, configHelper,
        languageHelper, localeHelper, predictorMarketOutcomeEventListener, isPostMatch)
}
