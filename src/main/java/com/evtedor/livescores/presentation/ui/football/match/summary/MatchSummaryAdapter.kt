/*
 * Renders the football match summary list by registering a fixed set of row delegates, plus any
 * injected extra delegates, on the delegates manager inherited from ListDelegateAdapter. Every
 * delegate is created once in init from the constructor arguments, which carry the listeners,
 * helpers and screen flags each row type needs. Callers then supply the DisplayableItem rows
 * through the base adapter, and the manager maps each row to a view type and its delegate.
 * refreshMpu later walks those same items to find the first AdsMpuRow and asks its
 * SharedAdsMpuDelegate to refresh on the main thread.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.adapter.delegate.predictorV2.MedPartnerPredictorMatchDelegate
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchInfoDescriptionItemDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchInformation2ItemDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchInformationAdItemDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchInformationItemDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchStadiumCapacityDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchStadiumInfoItemDelegate
import com.evtedor.livescores.presentation.ui.football.match.details.delegate.MatchWinningProbabilityDelegate
import com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate.KeyEventEventDelegate
import com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate.KeyEventMatchEventDelegate
import com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate.KeyEventPenaltiesIndicatorDelegate
import com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate.KeyEventPenaltyDelegate
import com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate.KeyEventPenaltyEventDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.BettingCardPredictorMarketDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.BettingPartnerDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.BettingPartnerHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.MomentumDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.PlayerOfMatchDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.PlayerOfTheMatchSurveyDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.ShortDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyRadiusDelegate
import com.evtedor.livescores.presentation.ui.shared.matchcast.delegate.MatchCastCardDelegate
import com.evtedor.livescores.presentation.ui.shared.more.delegate.MoreDelegate
import com.evtedor.livescores.presentation.ui.shared.podcast.delegate.PodcastCardDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.CompactHeaderTitleDelegate
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

/**
 * Most constructor parameters are used only inside init and are not stored; sharedPreferences and
 * dataManager stay as public read-only properties, hasCotesGetAction is a public var, and owner
 * defaults to null and is handed straight to PodcastCardDelegate.
 */
class MatchSummaryAdapter(
        listener: MatchSummaryListener,
        matchBettingListener: MatchBettingListener,
        predictorListener: PredictorListener,
        momentumListener: MomentumListener,
        predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
        delegateAdapters: Collection<AdapterDelegate<List<DisplayableItem>>>,
        adjustSender: AdjustSender,
        adVideoController: AdVideoController,
        bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
        selectorImp: PartnerPromoBookmakerSelectorImp,
        eventsAnalyticsLogger: EventsAnalyticsLogger,
        matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
        webViewListener: WebViewListener,
        predictorEventListener: PredictorEventListener,
        podcastEventListener: PodcastEventListener,
        isInPopUp: Boolean,
        isInMatchSummary: Boolean,
        isInBettingPartnerExpanded: Boolean,
        val sharedPreferences: SharedPreferences,
        appVariants: AppVariants,
        var hasCotesGetAction: () -> Boolean,
        country: String,
        owner: LifecycleOwner? = null,
        configHelper: ConfigHelper,
        languageHelper: LanguageHelper,
        localeHelper: LocaleHelper,
        predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
        playerOfTheMatchSurveyListener: PlayerOfTheMatchSurveyListener,
        val dataManager: DataManager) : ListDelegateAdapter() {

    // Delegates are registered in the order written, and the injected delegateAdapters go between
    // the predictor delegate and BettingCardPredictorMarketDelegate, so moving these lines changes
    // the sequence the manager receives.
    init {
        delegatesManager.addDelegate(BettingPartnerPromoDelegate(bettingParCallback, selectorImp, eventsAnalyticsLogger, matchDetailPromoAdImpressionController))
        delegatesManager.addDelegate(MoreDelegate(listener, languageHelper))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(EmptyRadiusDelegate())
        // This is the delegate instance that refreshMpu later finds by view type and calls refresh
        // on.
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(KeyEventMatchEventDelegate())
        delegatesManager.addDelegate(KeyEventPenaltyEventDelegate())
        // Among the built-in delegates, only this one receives sharedPreferences and appVariants.
        delegatesManager.addDelegate(KeyEventEventDelegate(listener, sharedPreferences, appVariants, languageHelper))
        delegatesManager.addDelegate(KeyEventPenaltiesIndicatorDelegate(languageHelper))
        delegatesManager.addDelegate(CompactHeaderTitleDelegate(languageHelper))
        delegatesManager.addDelegate(MatchInformationItemDelegate(listener))
        delegatesManager.addDelegate(MatchStadiumInfoItemDelegate(listener))
        delegatesManager.addDelegate(MatchStadiumCapacityDelegate(listener))
        delegatesManager.addDelegate(MatchInformation2ItemDelegate())
        delegatesManager.addDelegate(MatchInfoDescriptionItemDelegate(listener))
        delegatesManager.addDelegate(KeyEventPenaltyDelegate(listener, languageHelper))
        delegatesManager.addDelegate(MatchCastCardDelegate(listener, adVideoController, languageHelper))
        delegatesManager.addDelegate(MatchHighlightVideoDelegate(webViewListener, languageHelper))
        delegatesManager.addDelegate(ShortDividerDelegate())
        delegatesManager.addDelegate(PlayerOfMatchDelegate(listener, languageHelper))
        delegatesManager.addDelegate(PodcastCardDelegate(podcastEventListener, owner))
        // The survey delegate is the only one given dataManager.
        delegatesManager.addDelegate(PlayerOfTheMatchSurveyDelegate(listener, languageHelper, playerOfTheMatchSurveyListener, dataManager))
        // hasCotesGetAction is passed as its current function value, so assigning a new lambda to
        // the property after construction does not reach this delegate.
        delegatesManager.addDelegate(
                MedPartnerPredictorMatchDelegate(
                        predictorEventListener,
                        predictorListener, predictorMatchMarketsAdapterFactory,
                        isInPopUp, isInMatchSummary, isInBettingPartnerExpanded,
                        hasCotesGetAction, country, configHelper,
                        languageHelper, localeHelper,
                        predictorMarketOutcomeEventListener
                )
        )

        // Each injected delegate is added unchanged, in the collection's iteration order; an empty
        // collection adds nothing here.
        delegateAdapters.forEach { delegatesManager.addDelegate(it) }
        delegatesManager.addDelegate(BettingCardPredictorMarketDelegate(predictorEventListener))
        delegatesManager.addDelegate(MatchInformationAdItemDelegate(listener))
        delegatesManager.addDelegate(BettingPartnerDelegate(matchBettingListener, "MatchSummaryAdapter", adjustSender))
        delegatesManager.addDelegate(BettingPartnerHeaderDelegate())
        delegatesManager.addDelegate(MomentumDelegate(momentumListener, languageHelper))
        delegatesManager.addDelegate(MatchWinningProbabilityDelegate(listener))
    }

    // Schedules a refresh of the delegate behind the first AdsMpuRow, 50 ms later on the main
    // looper; it schedules nothing when the list is null or empty at call time.
    fun refreshMpu() {
        // The emptiness check sees the list as it is now, while the posted block reads items again
        // when it runs, so a list swapped in during the delay is the one searched.
        if (items.isNullOrEmpty()) return

        // Refreshes only the first MPU row in the list
        Handler(Looper.getMainLooper()).postDelayed({
            // The labelled run lets return@loop leave the forEachIndexed lambda after the first
            // AdsMpuRow, acting as a break; later MPU rows are never visited, even when no
            // delegate was found for the first one.
            run loop@{
                this.items.forEachIndexed { i, displayable ->
                    if (displayable is AdsMpuRow) {
                        // The view type is computed for this position in the current list, so the
                        // manager can return the delegate registered for that type.
                        val viewType = delegatesManager.getItemViewType(this.items, i)
                        // A missing delegate, or one that is not a SharedAdsMpuDelegate, skips the
                        // refresh without any error.
                        if (delegatesManager.getDelegateForViewType(viewType) != null) {
                            val delegate = delegatesManager.getDelegateForViewType(viewType)
                            // The is check smart-casts the delegate so refresh, which belongs to
                            // SharedAdsMpuDelegate, can be called.
                            if (delegate is SharedAdsMpuDelegate) delegate.refresh()
                        }
                        return@loop
                    }
                }
            }
        }, 50)
    }
}
