/*
 * Obtains the match commentaries presenter from CommonUIModule using config and betting helpers,
 * an AdMost ad configuration, a data manager and a list MPU item manager. There is no shared
 * state. The static method forwards the five collaborators and throws a NullPointerException if
 * the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * All five dependencies are passed through unchanged. The ad configuration and MPU item
     * manager are handed to the module alongside the betting helper, so changing the module
     * method's parameter order means changing this call too.
     */
    public static MatchCommentariesPresenter provideMatchCommentariesPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, ConfigHelper configHelper, BettingHelper bettingHelper, AdMostConfig adMostConfig, DataManager dataManager, ListMpuItemManager listMpuItemManager) {
        MatchCommentariesPresenter provideMatchCommentariesPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchCommentariesPresenter$app_matchendirectProductionRelease(configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager);
        if (provideMatchCommentariesPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchCommentariesPresenter$app_matchendirectProductionRelease;
        }
        // This throw is reached only on a null module result.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
