/*
 * Creates TennisMatchDetailAdapter instances by combining dependencies injected once into the
 * factory with the per-screen callbacks, helpers and flags passed to create. Dependency injection
 * supplies the title adapter, geo-restriction manager, analytics logger, promo impression
 * controller, predictor markets factory and config helper. Every adapter built by one factory
 * instance shares these same objects. create keeps no state of its own and returns a new adapter
 * on each call.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail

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
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

import javax.inject.Inject

/**
 * The constructor parameters are private vals, so the factory keeps them for its whole life and
 * reuses them in every create call.
 */
class TennisMatchDetailAdapterFactory @Inject constructor(
        private val titleDelegateAdapter: TitleDelegateAdapter,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
        private val predictorMatchMarketsAdapter: PredictorMarketsAdapterFactory,
        private val configHelper: ConfigHelper
) {
    /**
     * Arguments are forwarded by position to the adapter constructor. isFlagOne, isFlagTwo and
     * isFlagThree are all Booleans, so passing them in the wrong order would still compile and
     * would reach MedPartnerPredictorMatchDelegate swapped. hasCotesGetAction is forwarded as the
     * lambda itself, not its result, so the adapter can call it later to read a current value.
     */
    fun create(listener: TennisMatchDetailListener, adapterClickListener: AdapterClickListener,
               predictorListener: PredictorListener,
               bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
               selectorImp: PartnerPromoBookmakerSelectorImp,
               webViewListener: WebViewListener,
               predictorEventListener: PredictorEventListener,
               podcastEventListener: PodcastEventListener,
               isFlagOne: Boolean,
               isFlagTwo: Boolean,
               isFlagThree: Boolean,
               hasCotesGetAction: () -> Boolean,
               realCountry: String,
               languageHelper : LanguageHelper,
               localeHelper: LocaleHelper,
               predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
               isFlagFour: Boolean): TennisMatchDetailAdapter {
        // predictorMatchMarketsAdapter fills the adapter's predictorMatchMarketsAdapterFactory
        // slot, and the injected configHelper is used rather than any value given per call.
        return TennisMatchDetailAdapter(
                listener,
                adapterClickListener,
                predictorListener,
                titleDelegateAdapter,
                geoRestrictedFeaturesManager,
                bettingParCallback,
                selectorImp,
                eventsAnalyticsLogger,
                matchDetailPromoAdImpressionController,
                webViewListener,
                predictorEventListener,
                predictorMatchMarketsAdapter,
                isFlagOne,
                isFlagTwo,
                isFlagThree,
                hasCotesGetAction,
                realCountry,
                configHelper,
                languageHelper,
                localeHelper,
                predictorMarketOutcomeEventListener
        )
    }
}
