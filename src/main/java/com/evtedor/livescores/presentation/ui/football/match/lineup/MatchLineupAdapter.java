/*
 * Builds the list adapter for a football match line-up screen by registering one delegate per row
 * kind with the inherited delegatesManager. The row kinds cover possible line-ups, headers, the
 * pitch, players, staff, odds, injuries and suspensions, ads and empty states. The constructor
 * takes every collaborator the rows need and gives each delegate only the ones it uses. Seven
 * delegates get the same MatchLineupListener, so callbacks from those rows all reach one listener.
 * No items are set here.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup;

import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.delegate.EmptyAdBannerDelegateAdapter;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.match.exclusiveads.delegate.ExclusiveAdsSquadDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LinesUpNotReadyDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupSubtitleDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupTitleDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsBeforeMatchSquadDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsInjurySuspensionDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsInjurySuspensionHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsMarketDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsNextGoalDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsPitchDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsPlayerDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsPossibleDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsShowAllPlayerOddsDelegate;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsStaffDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;

public class MatchLineupAdapter extends ListDelegateAdapter {

    /**
     * None of the arguments is checked for null; each one is handed to the delegates unchanged. A
     * null collaborator only shows up once a delegate that received it uses it.
     */
    public MatchLineupAdapter(final MatchLineupListener matchLineupListener,
                              final FavoritePlayerManagerHelper favoritePlayerManagerHelper,
                              final MatchLineupMapper matchLineupMapper,
                              final ExclusiveAdsAnalyticsLogger exclusiveAdsAnalyticsLogger,
                              final AppVariants appVariants,
                              final PitchViewZoomListener pitchViewZoomListener,
                              final HeatMapCacheImageContainer heatMapCacheImageContainer,
                              final LanguageHelper languageHelper,
                              final LocaleHelper localeHelper) {

        // Eighteen delegates are registered in this fixed order. appVariants reaches only this
        // delegate and the pitch delegate, while languageHelper goes to eleven of them.
        delegatesManager.addDelegate(new LineupsPossibleDelegate(appVariants, languageHelper));
        delegatesManager.addDelegate(new LineupsHeaderDelegate(matchLineupListener, languageHelper));
        // This is the only delegate that receives pitchViewZoomListener,
        // heatMapCacheImageContainer and localeHelper, so those three arguments matter only for
        // pitch rows.
        delegatesManager.addDelegate(new LineupsPitchDelegate(matchLineupListener, appVariants, pitchViewZoomListener, heatMapCacheImageContainer, languageHelper, localeHelper));
        delegatesManager.addDelegate(new LineupsNextGoalDelegate());
        delegatesManager.addDelegate(new LinesUpNotReadyDelegate(languageHelper));
        delegatesManager.addDelegate(new LineupsMarketDelegate(matchLineupListener));
        delegatesManager.addDelegate(new LineupTitleDelegate(languageHelper));
        delegatesManager.addDelegate(new LineupSubtitleDelegate(languageHelper));
        // The player and staff delegates get the same matchLineupMapper instance, and only the
        // player delegate gets favoritePlayerManagerHelper.
        delegatesManager.addDelegate(new LineupsPlayerDelegate(favoritePlayerManagerHelper, matchLineupMapper, matchLineupListener, languageHelper));
        delegatesManager.addDelegate(new LineupsShowAllPlayerOddsDelegate(matchLineupListener, languageHelper));
        delegatesManager.addDelegate(new LineupsStaffDelegate(matchLineupListener, matchLineupMapper));
        // These three, like LineupsNextGoalDelegate, take no constructor arguments, so nothing
        // passed to this adapter changes how they behave.
        delegatesManager.addDelegate(new EmptyDelegate());
        delegatesManager.addDelegate(new AdsBannerDelegate());
        delegatesManager.addDelegate(new EmptyAdBannerDelegateAdapter());
        delegatesManager.addDelegate(new LineupsBeforeMatchSquadDelegate(languageHelper));
        delegatesManager.addDelegate(new LineupsInjurySuspensionHeaderDelegate(languageHelper));
        delegatesManager.addDelegate(new LineupsInjurySuspensionDelegate(matchLineupListener, languageHelper));
        // exclusiveAdsAnalyticsLogger is used only by this last delegate.
        delegatesManager.addDelegate(new ExclusiveAdsSquadDelegate(exclusiveAdsAnalyticsLogger));
    }
}
