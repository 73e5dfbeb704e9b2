/*
 * Builds MatchSummaryAdapter instances by merging dependencies injected once into this factory
 * with the per-screen listeners, flags and helpers passed to create. The injected set of
 * MatchDelegateAdaptersFactory is expanded into extra row delegates on every create call, and that
 * flat list becomes the adapter's delegateAdapters argument. Callers supply only the
 * screen-specific values, while analytics, impression tracking, the predictor markets factory and
 * appVariants come from injection.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import android.content.SharedPreferences

import androidx.lifecycle.LifecycleOwner

import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.android.ui.ParentView
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

import javax.inject.Inject

/**
 * JvmSuppressWildcards keeps the set typed as Set<MatchDelegateAdaptersFactory> on the JVM instead
 * of a wildcard type, so Dagger can match it to the multibound set of factories.
 */
class MatchSummaryAdapterFactory @Inject constructor(private val matchDelegateAdaptersFactories: Set<@JvmSuppressWildcards MatchDelegateAdaptersFactory>,
                                                     private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                                     private val matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
                                                     private val predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
                                                     private val appVariants: AppVariants,
                                                     private val dataManager: DataManager) {

    /**
     * Returns a new adapter on each call; adapterClickListener and parentView are used only to
     * build the extra delegates and are never passed to the adapter itself.
     */
    fun create(
            matchSummaryListener: MatchSummaryListener,
            matchBettingListener: MatchBettingListener,
            adapterClickListener: AdapterClickListener,
            predictorListener: PredictorListener,
            momentumListener: MomentumListener,
            parentView: ParentView,
            adjustSender: AdjustSender,
            adVideoController: AdVideoController,
            bettingPartnerCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
            selectorImp: PartnerPromoBookmakerSelectorImp,
            webViewListener: WebViewListener,
            predictorEventListener: PredictorEventListener,
            podcastEventListener: PodcastEventListener,
            isInPopUp: Boolean, isInMatchSummary: Boolean, isInBettingPartnerExpanded: Boolean,
            sharedPreferences: SharedPreferences, hasCotesGetAction: () -> Boolean, country: String,
            owner: LifecycleOwner?, configHelper: ConfigHelper, languageHelper: LanguageHelper,
            localeHelper: LocaleHelper,
            predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
            playerOfTheMatchSurveyListener: PlayerOfTheMatchSurveyListener,
            dataManager: DataManager): MatchSummaryAdapter {

        // Arguments are positional and must follow MatchSummaryAdapter's constructor order;
        // dataManager here resolves to the create parameter, which shadows the injected property
        // of the same name.
        return MatchSummaryAdapter(
                matchSummaryListener, matchBettingListener, predictorListener,
                momentumListener,
                predictorMatchMarketsAdapterFactory,
                createDelegateAdapters(parentView, adapterClickListener, matchSummaryListener),
                adjustSender, adVideoController, bettingPartnerCallback,
                selectorImp, eventsAnalyticsLogger, matchDetailPromoAdImpressionController,
                webViewListener,
                predictorEventListener,
                podcastEventListener,
                isInPopUp, isInMatchSummary, isInBettingPartnerExpanded,
                sharedPreferences, appVariants,
                hasCotesGetAction, country, owner,
                configHelper, languageHelper, localeHelper,
                predictorMarketOutcomeEventListener,
                playerOfTheMatchSurveyListener,
                dataManager)
    }

    /**
     * Flattens the delegates of every injected factory into one list, following the set's
     * iteration order; an empty set yields an empty list, which leaves the adapter with only its
     * built-in delegates.
     */
    private fun createDelegateAdapters(
            parentView: ParentView,
            adapterClickListener: AdapterClickListener,
            matchSummaryListener: MatchSummaryListener): Collection<AdapterDelegate<List<DisplayableItem>>> {

        // Each factory receives parentView, the summary listener and the click listener in that
        // order, which differs from this method's own parameter order.
        return matchDelegateAdaptersFactories.flatMap { delegateAdaptersFactory ->
            delegateAdaptersFactory.create(parentView, matchSummaryListener, adapterClickListener)
        }
    }
}
