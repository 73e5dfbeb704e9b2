/*
 * Builds the basketball match summary list by registering one delegate per card type on the
 * delegates manager, wiring each to the listeners and flags it needs. Most constructor arguments
 * go straight to a delegate; the title delegate first gets the click listener.
 * setHasCotesGetAction swaps the function behind the predictor card without rebuilding the
 * adapter. refreshMpu finds the first MPU row and asks the delegate that draws it to reload.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail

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
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.BasketMatchInformationItemDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.delegate.ScoreboardHeaderDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.delegate.ScoreboardHorizontalDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.delegate.BasketDetailStatsDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.delegate.BasketStatsLastItemDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

/** The basketball match summary: one delegate per card the summary converter builds. */
class BasketMatchDetailAdapter(
    listener: BasketMatchDetailListener,
    adapterClickListener: AdapterClickListener,
    predictorListener: PredictorListener,
    titleDelegateAdapter: TitleDelegateAdapter,
    predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    adVideoController: AdVideoController,
    webViewListener: WebViewListener,
    selectorImp: PartnerPromoBookmakerSelectorImp,
    bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
    eventsAnalyticsLogger: EventsAnalyticsLogger,
    matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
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
) : ListDelegateAdapter() {

    /** Read by the predictor card each time it draws, so a later change reaches it. */
    private var hasCotesGetAction: () -> Boolean = hasCotesGetAction

    init {
        // Set before registration so title taps reach this caller; the title delegate is the
        // instance the factory holds, so this overwrites any listener an earlier adapter set on
        // it.
        titleDelegateAdapter.adapterClickListener = adapterClickListener
        delegatesManager.addDelegate(EmptyDelegate())
            .addDelegate(titleDelegateAdapter)
            .addDelegate(SharedAdsMpuDelegate(languageHelper))
            .addDelegate(BettingPartnerPromoDelegate(bettingParCallback, selectorImp, eventsAnalyticsLogger, matchDetailPromoAdImpressionController))
            .addDelegate(BasketMatchInformationItemDelegate())
            .addDelegate(MatchHighlightVideoDelegate(webViewListener, languageHelper))
            .addDelegate(ScoreboardHeaderDelegate(languageHelper))
            .addDelegate(ScoreboardHorizontalDelegate(listener))
            .addDelegate(BasketDetailStatsDelegate(languageHelper))
            .addDelegate(BasketStatsLastItemDelegate())
            .addDelegate(MedPartnerPredictorMatchDelegate(predictorEventListener, predictorListener, predictorMatchMarketsAdapterFactory,
                isParions, bettingEnable, hasOddUrl, { this.hasCotesGetAction() }, country, configHelper, languageHelper, localeHelper,
                predictorMarketOutcomeEventListener, isPostMatch))
    }

    /**
     * Only replaces the field; nothing is redrawn here.
     */
    fun setHasCotesGetAction(hasCotesGetAction: () -> Boolean) {
        this.hasCotesGetAction = hasCotesGetAction
    }

    /** Reloads the first MPU of the list, if any. */
    fun refreshMpu() {
        // Does nothing before any items are set.
        val list = items ?: return
        // Only the first AdsMpuRow is refreshed: for items [title, MPU, stats, MPU] index is 1 and
        // the later MPU is left alone.
        val index = list.indexOfFirst { it is AdsMpuRow }
        if (index < 0) return
        // Finds the delegate through the row's view type instead of assuming which delegate draws
        // MPUs.
        val delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(list, index))
        // If the delegate found is not a SharedAdsMpuDelegate, nothing is refreshed.
        if (delegate is SharedAdsMpuDelegate) delegate.refresh()
    }
}
