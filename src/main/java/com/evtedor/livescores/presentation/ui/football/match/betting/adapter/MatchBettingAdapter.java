/*
 * Builds the list adapter for a match's betting screen by registering, once in the constructor,
 * one delegate per kind of row: empty states, headers, odd markets, push info, ads and a
 * no-outcome-filter row. Listener and helper objects given to the constructor are handed to the
 * delegates that need them. Events raised inside rows therefore travel back to the caller through
 * those same objects.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.adapter;

import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.match.betting.BettingCategoryListener;
import com.evtedor.livescores.presentation.ui.football.match.betting.BettingTypeListener;
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingNesineHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingEmptyMarketDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2CallBack;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddPushInfoDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingTopHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3.BettingNoOutcomeFilterDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3.BettingOddMarketDelegateV3;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3.BettingSubHeaderDelegateV2;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;

public class MatchBettingAdapter extends ListDelegateAdapter {

    /**
     * All delegates are added inside the constructor, so they are in place before the adapter can
     * be handed any items. languageHelper is shared by three delegates and listener by two.
     */
    public MatchBettingAdapter(MatchBettingListener listener,
                               BettingTypeListener bettingTypeListener,
                               BettingCategoryListener bettingCategoryListener,
                               AdjustSender adjustSender,
                               BettingOddDelegateV2CallBack delegateV2CallBack,
                               FavOddSharedPrefManager favOddSharedPrefManager,
                               ConfigHelper configHelper,
                               EventsAnalyticsLogger eventsAnalyticsLogger,
                               LanguageHelper languageHelper
    ) {
        // The generic empty row is registered before the betting-specific empty-market row.
        delegatesManager.addDelegate(new EmptyDelegate());


        delegatesManager.addDelegate(new BettingEmptyMarketDelegate());

        delegatesManager.addDelegate(new BettingNesineHeaderDelegate());
        // The top header is the only delegate that receives bettingCategoryListener.
        delegatesManager.addDelegate(new BettingTopHeaderDelegate(bettingCategoryListener, languageHelper));
        delegatesManager.addDelegate(new BettingSubHeaderDelegateV2(listener));
        // The market row gets the most collaborators: the screen listener, the V2 callback, the
        // favourite-odd preference manager and the config helper.
        delegatesManager.addDelegate(new BettingOddMarketDelegateV3(listener, delegateV2CallBack, favOddSharedPrefManager, configHelper));
        delegatesManager.addDelegate(new BettingOddPushInfoDelegate(eventsAnalyticsLogger));
        // Two separate ad delegates are registered: the shared MPU one, which needs
        // languageHelper, and a banner one that takes no arguments.
        delegatesManager.addDelegate(new SharedAdsMpuDelegate(languageHelper));
        delegatesManager.addDelegate(new AdsBannerDelegate());

        // Registered last, after the ad delegates. Like the top header, it receives
        // languageHelper.
        delegatesManager.addDelegate(new BettingNoOutcomeFilterDelegate(languageHelper));
    }
}
