/*
 * Builds the list adapter for a volleyball match's betting tab by registering ten item delegates
 * in its constructor; the adapter class itself declares no fields. The listeners and helpers
 * passed in are handed to the delegates that need them and are not stored here, so every callback
 * from a betting row goes through those delegates. delegatesManager comes from ListDelegateAdapter
 * and is filled here in the constructor body, after the superclass constructor and field
 * initializers have already run.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.betting;

import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.match.betting.BettingCategoryListener;
import com.evtedor.livescores.presentation.ui.football.match.betting.BettingTypeListener;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingIddaaHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingNesineHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingOddDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingOddMarketDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingTypeDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingEmptyMarketDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2CallBack;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingSubHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingTopHeaderDelegate;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;

public class VolleyballMatchBettingAdapter extends ListDelegateAdapter {

    /**
     * bettingListener is the only volleyball-specific argument and is shared by
     * BettingSubHeaderDelegate and BettingOddDelegate, while languageHelper is shared by the type
     * delegate and the top-header delegate.
     */
    public VolleyballMatchBettingAdapter(final VolleyballMatchBettingListener bettingListener,
                                         final BettingCategoryListener bettingCategoryListener,
                                         final BettingTypeListener bettingTypeListener,
                                         final BettingOddDelegateV2CallBack bettingOddDelegateV2CallBack,
                                         final FavOddSharedPrefManager favOddSharedPrefManager,
                                         final ConfigHelper configHelper,
                                         final LanguageHelper languageHelper) {

        delegatesManager.addDelegate(new BettingTypeDelegate(bettingTypeListener, languageHelper));
        delegatesManager.addDelegate(new BettingTopHeaderDelegate(bettingCategoryListener, languageHelper));
        // Six of the ten delegates are built without arguments, so they receive none of the
        // listeners or helpers passed to this constructor.
        delegatesManager.addDelegate(new BettingNesineHeaderDelegate());
        // The sub-header delegate is the only one given the favourite-odds preference manager, the
        // V2 callback and ConfigHelper.
        delegatesManager.addDelegate(new BettingSubHeaderDelegate(bettingListener, favOddSharedPrefManager, bettingOddDelegateV2CallBack, configHelper));
        delegatesManager.addDelegate(new BettingEmptyMarketDelegate());
        delegatesManager.addDelegate(new BettingOddMarketDelegate());
        delegatesManager.addDelegate(new BettingOddDelegate(bettingListener));
        delegatesManager.addDelegate(new EmptyDelegate());
        delegatesManager.addDelegate(new AdsBannerDelegate());
        delegatesManager.addDelegate(new BettingIddaaHeaderDelegate());
    }
}
