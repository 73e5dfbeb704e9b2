/*
 * Builds the list adapter for a player's detailed stats by registering six row delegates on the
 * delegatesManager inherited from ListDelegateAdapter. All match, player and login context, along
 * with the listeners and helpers, is taken once in the constructor. Nearly all of it goes to the
 * lineups pitch delegate. The header, detail and empty delegates take no arguments, and the ads
 * and no-information delegates need only the language helper.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats;

import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.match.lineup.PitchViewZoomListener;
import com.evtedor.livescores.presentation.ui.football.player.PlayerStateLineUpListener;
import com.evtedor.livescores.presentation.ui.football.player.stats.delegate.StatsDetailDelegate;
import com.evtedor.livescores.presentation.ui.football.player.stats.delegate.StatsHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.player.stats.delegate.StatsLineupsPitchDelegate;
import com.evtedor.livescores.presentation.ui.football.player.stats.delegate.StatsNoInformationDelegate;
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;

public class PlayerDetailStatsAdapter extends ListDelegateAdapter {

    public PlayerDetailStatsAdapter(final PlayerStateLineUpListener lineUpListener, final boolean isLoggedIn,
                                       final String baseURL, final String matchId, final PitchViewZoomListener pitchViewZoomListener,
                                       final AppVariants appVariants,
                                       final String venueKey, final String playerId,
                                       final HeatMapCacheImageContainer heatMapCacheImageContainer,
                                       LanguageHelper languageHelper, LocaleHelper localeHelper) {
        super();

        // The pitch delegate receives all eleven constructor arguments, in the same order. Any
        // change to its constructor signature has to be mirrored in this adapter's constructor.
        delegatesManager.addDelegate(new StatsLineupsPitchDelegate(lineUpListener, isLoggedIn,
                baseURL, matchId, pitchViewZoomListener, appVariants, venueKey, playerId, heatMapCacheImageContainer, languageHelper, localeHelper));
        delegatesManager.addDelegate(new StatsHeaderDelegate());
        delegatesManager.addDelegate(new StatsDetailDelegate());
        delegatesManager.addDelegate(new EmptyDelegate());
        // The ads and no-information delegates share the same LanguageHelper instance that the
        // pitch delegate received.
        delegatesManager.addDelegate(new SharedAdsMpuDelegate(languageHelper));
        delegatesManager.addDelegate(new StatsNoInformationDelegate(languageHelper));
    }
}
