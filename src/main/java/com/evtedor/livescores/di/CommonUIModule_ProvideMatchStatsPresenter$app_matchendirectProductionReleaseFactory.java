/*
 * Creates the match stats presenter by passing ten collaborators to CommonUIModule. They are an
 * Android Context, betting and config helpers, AdMost ad configuration, a data manager, a team
 * stat provider, an events analytics logger, a list MPU item manager, a football favourite manager
 * helper and a language helper. The class has no fields, and the static method forwards its
 * arguments unchanged. A null module result is turned into a NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchStatsPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The events analytics logger here is EventsAnalyticsLogger from the framework package, not
     * the AnalyticsLogger used by the head-to-head and match factories, so callers must supply
     * that type. The team stat provider is the same type the teams stats factory uses.
     */
    public static MatchStatsPresenter provideMatchStatsPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, BettingHelper bettingHelper, ConfigHelper configHelper, AdMostConfig adMostConfig, DataManager dataManager, TeamStatProvider teamStatProvider, EventsAnalyticsLogger eventsAnalyticsLogger, ListMpuItemManager listMpuItemManager, FootballFavoriteManagerHelper footballFavoriteManagerHelper, LanguageHelper languageHelper) {
        MatchStatsPresenter provideMatchStatsPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchStatsPresenter$app_matchendirectProductionRelease(context, bettingHelper, configHelper, adMostConfig, dataManager, teamStatProvider, eventsAnalyticsLogger, listMpuItemManager, footballFavoriteManagerHelper, languageHelper);
        if (provideMatchStatsPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchStatsPresenter$app_matchendirectProductionRelease;
        }
        // This is reached only if the module method returned null, so callers can use the returned
        // stats presenter without a null check.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
