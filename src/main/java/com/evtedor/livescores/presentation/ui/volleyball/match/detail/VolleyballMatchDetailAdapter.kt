/*
 * Builds the delegate adapter for the volleyball match summary list. The init block wires each
 * constructor argument into the delegate that uses it. The match listener goes to the scoreboard
 * row and the Aggr item, and the podcast listener goes to the podcast cards. The betting and
 * predictor arguments go to their promo and predictor delegates. LanguageHelper is shared by the
 * header, Aggr, MPU, title and predictor delegates. Rows reach the delegate that claims them
 * through the inherited delegatesManager, and refreshMpu lets the screen reload the MPU row's
 * delegate after the list is shown.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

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
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.podcast.delegate.PodcastCardDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.CompactHeaderTitleDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.VolleyballMatchAggrItemDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.VolleyballMatchInformationItemDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.delegate.ScoreboardHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.delegate.ScoreboardHorizontalDelegate
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

/** The volleyball match summary: scoreboard, match details, highlight video, predictor, podcast and MPU. */
class VolleyballMatchDetailAdapter(
    listener: VolleyballMatchDetailListener,
    adapterClickListener: AdapterClickListener,
    predictorListener: PredictorListener,
    titleDelegateAdapter: TitleDelegateAdapter,
    predictorMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    val adVideoController: AdVideoController,
    bettingPromoCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
    eventsAnalyticsLogger: EventsAnalyticsLogger,
    selectorImp: PartnerPromoBookmakerSelectorImp,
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
    init {
        // This changes the TitleDelegateAdapter instance that was passed in, so any other holder
        // of that same instance now sees this adapter's click listener.
        titleDelegateAdapter.adapterClickListener = adapterClickListener
        // The predictor delegate takes isParions, bettingEnable, hasOddUrl, hasCotesGetAction,
        // country, the helpers and isPostMatch positionally, exactly as the adapter received them.
        // Several of these are Booleans, so a reordering here or in the constructor would swap
        // them without a compile error.
        delegatesManager.addDelegate(BettingPartnerPromoDelegate(bettingPromoCallback, selectorImp, eventsAnalyticsLogger, matchDetailPromoAdImpressionController))
            .addDelegate(ScoreboardHeaderDelegate(languageHelper))
            .addDelegate(ScoreboardHorizontalDelegate(listener))
            .addDelegate(VolleyballMatchInformationItemDelegate())
            .addDelegate(VolleyballMatchAggrItemDelegate(listener, languageHelper))
            .addDelegate(MatchHighlightVideoDelegate())
            .addDelegate(SharedAdsMpuDelegate(languageHelper))
            .addDelegate(EmptyDelegate())
            .addDelegate(CompactHeaderTitleDelegate(languageHelper))
            .addDelegate(PodcastCardDelegate(podcastEventListener))
            .addDelegate(MedPartnerPredictorMatchDelegate(predictorEventListener, predictorListener, predictorMarketsAdapterFactory,
                isParions, bettingEnable, hasOddUrl, hasCotesGetAction, country, configHelper, languageHelper, localeHelper,
                predictorMarketOutcomeEventListener, isPostMatch))
    }

    /** Reloads the first MPU of the list, when its delegate can. */
    fun refreshMpu() {
        // Null items and a list with no AdsMpuRow both give -1. For example, with [header,
        // scoreboard, AdsMpuRow, AdsMpuRow] the position is 2, the first MPU.
        val position = items?.indexOfFirst { it is AdsMpuRow } ?: -1
        if (position < 0) return
        // Asks the manager for that position's view type and the delegate that owns it, rather
        // than assuming which delegate it is.
        val delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position))
        // refresh takes no position, so the delegate itself decides what to reload. A delegate of
        // any other type is left untouched.
        if (delegate is SharedAdsMpuDelegate) delegate.refresh()
    }
}
