/*
 * Builds the match lineup presenter through CommonUIModule from a date formatter, data manager,
 * config manager, betting helper and language helper. The static method forwards these unchanged
 * and holds no state. A null from the module ends in a NullPointerException instead of a return.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupPresenter;
import com.evtedor.livescores.utils.DateFormatter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchLineupPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * This method takes a ConfigManager, not the ConfigHelper used by most neighbouring factories.
     * Any caller must therefore supply that exact type, and a ConfigHelper cannot stand in for it.
     */
    public static MatchLineupPresenter provideMatchLineupPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, DateFormatter dateFormatter, DataManager dataManager, ConfigManager configManager, BettingHelper bettingHelper, LanguageHelper languageHelper) {
        MatchLineupPresenter provideMatchLineupPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchLineupPresenter$app_matchendirectProductionRelease(dateFormatter, dataManager, configManager, bettingHelper, languageHelper);
        if (provideMatchLineupPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchLineupPresenter$app_matchendirectProductionRelease;
        }
        // The throw happens only for a null module result, so a returned lineup presenter is never
        // null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
