/*
 * Renders the rugby match detail list by registering a fixed set of row delegates on the inherited
 * delegatesManager, covering betting promos, key events, match information, ads, podcasts and the
 * predictor; the manager maps each DisplayableItem row to the delegate that draws it. Constructor
 * arguments go straight to the delegates that need them, except the lambda hasCotesGetAction,
 * which is first stored in a field so the predictor delegate can take it from there. refreshMpu
 * later walks the same item list and reaches back through delegatesManager to the MPU ad delegate
 * to reload the first ad row.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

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
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingOddDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingOddMarketDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate
import com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate.KeyEventMatchEventDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyKeyEventCardDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyKeyEventPenaltiesIndicatorDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyKeyEventPenaltyDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyMatchAggrItemDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyMatchInformation2ItemDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyMatchInformationAdItemDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyMatchInformationItemDelegate
import com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate.RugbyPlayerOfMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.more.delegate.MoreDelegate
import com.evtedor.livescores.presentation.ui.shared.podcast.delegate.PodcastCardDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.CompactHeaderTitleDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.delegate.ScoreboardHeaderDelegate
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController

class RugbyMatchDetailAdapter(
    listener: RugbyMatchDetailListener,
    adapterClickListener: AdapterClickListener,
    predictorListener: PredictorListener,
    titleDelegateAdapter: TitleDelegateAdapter,
    predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    adVideoController: AdVideoController,
    bettingParCallback: BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback,
    eventsAnalyticsLogger: EventsAnalyticsLogger,
    selectorImp: PartnerPromoBookmakerSelectorImp,
    matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController,
    webViewListener: WebViewListener,
    predictorEventListener: PredictorEventListener,
    podcastEventListener: PodcastEventListener,

    experimentDistributionConversion: Boolean,
    experimentGreenMines: Boolean,
    betListGridLayout: Boolean,
    hasCotesGetAction: () -> Boolean,
    country: String,
    configHelper: ConfigHelper,
    languageHelper: LanguageHelper,
        localeHelper: LocaleHelper,
        predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener


) : ListDelegateAdapter() {
    /**
     * Declared without an initializer, so init must assign it before any read; the predictor
     * delegate receives the function object held here at construction, so assigning a new lambda
     * later does not change what that delegate calls.
     */
    var hasCotesGetAction : () -> Boolean

    init {
    this.hasCotesGetAction = hasCotesGetAction

        // The same listener is shared by the more, key-event card, aggregate, ad-item and both
        // betting-odd delegates, so clicks from all these rows arrive at one
        // RugbyMatchDetailListener; languageHelper is likewise shared by the delegates that show
        // text.
        delegatesManager.addDelegate(
            BettingPartnerPromoDelegate(
                bettingParCallback,
                selectorImp,
                eventsAnalyticsLogger,
                matchDetailPromoAdImpressionController
            )
        )
            .addDelegate(RugbyPlayerOfMatchDelegate(languageHelper))
            .addDelegate(MoreDelegate(listener))
            .addDelegate(EmptyDelegate())
            .addDelegate(ScoreboardHeaderDelegate(languageHelper))
            .addDelegate(KeyEventMatchEventDelegate())
            .addDelegate(RugbyKeyEventCardDelegate(listener, languageHelper))
            .addDelegate(RugbyMatchInformationItemDelegate())
            .addDelegate(RugbyMatchInformation2ItemDelegate())
            .addDelegate(RugbyMatchAggrItemDelegate(listener, languageHelper))
            .addDelegate(RugbyMatchInformationAdItemDelegate(listener))
            .addDelegate(RugbyKeyEventPenaltyDelegate(languageHelper))
            .addDelegate(RugbyKeyEventPenaltiesIndicatorDelegate(languageHelper))
            .addDelegate(MatchHighlightVideoDelegate(webViewListener))
            .addDelegate(SharedAdsMpuDelegate(languageHelper))
            .addDelegate(EmptyDelegate())
            .addDelegate(BettingBannerDelegate()).addDelegate(BettingOddDelegate(listener))
            .addDelegate(BettingOddMarketDelegate(listener))

        // Sets the click listener on the TitleDelegateAdapter passed in rather than registering it
        // as a delegate; that object is changed in place, so anyone else holding it sees this
        // adapter's listener from now on.
        titleDelegateAdapter.adapterClickListener = adapterClickListener
        // Second registration chain on the same manager, continuing after
        // BettingOddMarketDelegate; it reads this.hasCotesGetAction, which the assignment at the
        // top of init has already set.
        delegatesManager.addDelegate(CompactHeaderTitleDelegate(languageHelper))
            .addDelegate(PodcastCardDelegate(podcastEventListener))
            .addDelegate(
                MedPartnerPredictorMatchDelegate(
                    predictorEventListener,
                    predictorListener,
                    predictorMatchMarketsAdapterFactory,
                    experimentDistributionConversion,
                    experimentGreenMines,
                    betListGridLayout,
                    this.hasCotesGetAction,
                    country,
                    configHelper, languageHelper, localeHelper, predictorMarketOutcomeEventListener
                )
            )
    }

    /**
     * Reloads the MPU ad in the first AdsMpuRow of the list, if there is one; on a null or empty
     * list it returns at once and posts no work.
     */
    fun refreshMpu() {
        if (items != null && !items.isEmpty()) {
            // Runs on the main thread 50 milliseconds later, whatever thread calls this; the list
            // is read when the block runs, not at call time, and each call posts its own block, so
            // two quick calls refresh twice.
            Handler(Looper.getMainLooper()).postDelayed({
                val items = items as List<DisplayableItem?>
                val size = items.size
                // Scans by index so that position i can be turned into a view type; for example,
                // with rows [title, AdsMpuRow, odds, AdsMpuRow] it stops at i = 1 and never
                // reaches index 3.
                for (i in 0 until size) {
                    val item = items[i]
                    if (item is AdsMpuRow) {
                        // Looks up the delegate through the view type the manager gives position
                        // i; if no delegate comes back, nothing is refreshed, yet the loop still
                        // ends at the break.
                        if (delegatesManager.getDelegateForViewType(
                                delegatesManager.getItemViewType(
                                    getItems(),
                                    i
                                )
                            ) != null
                        ) {
                            val delegate = delegatesManager.getDelegateForViewType(
                                delegatesManager.getItemViewType(
                                    getItems(),
                                    i
                                )
                            )
                            // refresh() is called only when the delegate found is a
                            // SharedAdsMpuDelegate; any other delegate drawing this row is left
                            // alone.
                            if (delegate is SharedAdsMpuDelegate) {
                                (delegate as SharedAdsMpuDelegate).refresh()
                            }
                        }
                        // Stops after the first AdsMpuRow whether or not a refresh happened, so
                        // later MPU rows keep their current ad.
                        break
                    }
                }
            }, 50)
        }
    }
}
