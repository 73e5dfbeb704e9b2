/*
 * Obtains the match prediction presenter from CommonUIModule, given an AdMost ad configuration, a
 * data manager, config and betting helpers and a list MPU item manager. There are no fields. The
 * static method forwards the collaborators and turns a null module result into a
 * NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchPredictionPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The argument order here (ad config, data manager, config helper, betting helper, MPU
     * manager) matches the module method's order. It differs from the order in the commentaries
     * factory, so copying a call between the two needs care.
     */
    public static MatchPredictionPresenter provideMatchPredictionPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AdMostConfig adMostConfig, DataManager dataManager, ConfigHelper configHelper, BettingHelper bettingHelper, ListMpuItemManager listMpuItemManager) {
        MatchPredictionPresenter provideMatchPredictionPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchPredictionPresenter$app_matchendirectProductionRelease(adMostConfig, dataManager, configHelper, bettingHelper, listMpuItemManager);
        if (provideMatchPredictionPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchPredictionPresenter$app_matchendirectProductionRelease;
        }
        // This is reached only when the module produced null for the prediction presenter.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
