/*
 * Builds the row adapter for the tennis match detail screen. The constructor takes listeners,
 * helpers, feature flags and country data, and the init block hands them to row delegates. Each
 * delegate is registered on the inherited delegatesManager and draws one kind of row. The rows
 * themselves come from the inherited items list. refreshMpu later finds the first ad MPU row in
 * that list and asks the delegate that draws it to refresh, on the main thread, a short delay
 * after the call.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail

import android.os.Handler
import android.os.Looper

import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.adapter.delegate.predictorV2.MedPartnerPredictorMatchDelegate
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.more.delegate.MoreDelegate
import com.evtedor.livescores.presentation.ui.shared.predictor.delegate.PredictorBlockedDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.CompactHeaderTitleDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.detail.delegate.TennisMatchInformationItemDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.delegate.TennisScoreboardHeaderDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.delegate.TennisScoreboardHorizontalDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

/**
 * Apart from hasCotesGetAction, which is kept as a property, the constructor arguments are plain
 * parameters, so they are read only while init runs and are not stored on the adapter.
 */
class TennisMatchDetailAdapter(
        listener: TennisMatchDetailListener,
        adapterClickListener: AdapterClickListener,
        predictorListener: PredictorListener,
        titleDelegateAdapter: TitleDelegateAdapter,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
        selectorImp: PartnerPromoBookmakerSelectorImp,
        eventsAnalyticsLogger: EventsAnalyticsLogger,
        matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
        webViewListener: WebViewListener,
        predictorEventListener: PredictorEventListener,
        predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
        isFlagOne: Boolean,
        isFlagTwo: Boolean,
        isFlagThree: Boolean,
        var hasCotesGetAction: () -> Boolean = { false },
        realCountry: String,
        configHelper: ConfigHelper,
        languageHelper: LanguageHelper,
        localeHelper: LocaleHelper,
        predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener
) : ListDelegateAdapter() {

    // Each delegate gets only the collaborators its rows need: listener goes to the More and
    // horizontal scoreboard delegates, and languageHelper goes to most of the rest.
    init {
        delegatesManager.addDelegate(BettingPartnerPromoDelegate(bettingParCallback, selectorImp, eventsAnalyticsLogger, matchDetailPromoAdImpressionController))
        delegatesManager.addDelegate(MoreDelegate(listener))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(TennisMatchInformationItemDelegate())
        delegatesManager.addDelegate(TennisScoreboardHorizontalDelegate(listener))
        delegatesManager.addDelegate(TennisScoreboardHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(PredictorBlockedDelegate(languageHelper))
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(MatchHighlightVideoDelegate(webViewListener, languageHelper))
        // This only wires the click listener into the injected title adapter; that adapter is not
        // registered here, and title rows in this list go through CompactHeaderTitleDelegate.
        titleDelegateAdapter.adapterClickListener = adapterClickListener
        delegatesManager.addDelegate(CompactHeaderTitleDelegate(languageHelper))

        // The predictor delegate receives the lambda held by hasCotesGetAction at construction
        // time, so assigning a new lambda to the property afterwards does not change the one this
        // delegate already holds.
        delegatesManager.addDelegate(MedPartnerPredictorMatchDelegate(
                predictorEventListener,
                predictorListener,
                predictorMatchMarketsAdapterFactory,
                isFlagOne,
                isFlagTwo,
                isFlagThree,
                this.hasCotesGetAction,
                realCountry,
                configHelper,
                languageHelper,
                localeHelper,
                predictorMarketOutcomeEventListener))
    }

    // The lookup runs on the main looper 50 ms after the call, so it sees items as they are then,
    // not as they were at call time; the empty check here only skips posting when there are no
    // rows yet. For example, with items [title, scoreboard, AdsMpuRow, AdsMpuRow], index 2 is
    // found and only its delegate is refreshed.
    fun refreshMpu() {
        if (items.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    val indexMpu = items.indexOfFirst {
                        it is AdsMpuRow
                    }
                    // No MPU row in the list: nothing to refresh
                    if (indexMpu == -1) return@postDelayed

                    // This resolves the view type at that position and then the delegate
                    // registered for it; the null check and the safe cast below end the task
                    // quietly when no delegate matches or when the match is not the MPU delegate.
                    val adapterDelegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, indexMpu))
                            ?: return@postDelayed
                    val delegate = adapterDelegate as? SharedAdsMpuDelegate ?: return@postDelayed
                    delegate.refresh()
                },
                50
        )
    }
}
