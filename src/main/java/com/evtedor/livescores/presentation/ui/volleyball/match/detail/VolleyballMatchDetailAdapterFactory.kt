/*
 * Creates VolleyballMatchDetailAdapter instances. It pairs the listeners and flags a screen passes
 * at create time with four collaborators injected once into this factory: the title delegate, the
 * predictor markets factory, the events logger and the promo impression controller. Each create
 * call builds a new adapter and hands it those same injected objects, so all adapters from one
 * factory share them.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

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

/** Builds the volleyball summary adapter from the screen's listeners and the shared injected helpers. */
class VolleyballMatchDetailAdapterFactory @Inject constructor(
    private val titleDelegateAdapter: TitleDelegateAdapter,
    private val predictorMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController
) {
    /**
     * Arguments are renamed on the way through. matchPageContentListener becomes the adapter's
     * listener, matchDetailSurveyListener its adapterClickListener, oddsClickedListener its
     * predictorListener, matchSummaryListener its bettingPromoCallback, and realCountry its
     * country. Each adapter's init sets the click listener on the shared TitleDelegateAdapter, so
     * every create replaces it. The Boolean flags are passed positionally, so their order must
     * match the adapter constructor.
     */
    fun create(
        matchPageContentListener: VolleyballMatchDetailListener,
        matchDetailSurveyListener: AdapterClickListener,
        oddsClickedListener: PredictorListener,
        adVideoController: AdVideoController,
        matchSummaryListener: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
        selectorImp: PartnerPromoBookmakerSelectorImp,
        webViewListener: WebViewListener,
        predictorEventListener: PredictorEventListener,
        podcastEventListener: PodcastEventListener,
        isParions: Boolean,
        bettingEnable: Boolean,
        hasOddUrl: Boolean,
        hasCotesGetAction: () -> Boolean,
        realCountry: String,
        configHelper: ConfigHelper,
        languageHelper: LanguageHelper,
        localeHelper: LocaleHelper,
        predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
        isPostMatch: Boolean
    ) = VolleyballMatchDetailAdapter(matchPageContentListener, matchDetailSurveyListener, oddsClickedListener, titleDelegateAdapter,
        predictorMarketsAdapterFactory, adVideoController, matchSummaryListener, eventsAnalyticsLogger, selectorImp,
        matchDetailPromoAdImpressionController, predictorEventListener, podcastEventListener, isParions, bettingEnable, hasOddUrl,
        hasCotesGetAction, realCountry, configHelper, languageHelper, localeHelper, predictorMarketOutcomeEventListener, isPostMatch)
}
