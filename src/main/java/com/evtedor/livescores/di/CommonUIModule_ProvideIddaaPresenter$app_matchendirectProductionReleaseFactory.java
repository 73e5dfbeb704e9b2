/*
 * Asks CommonUIModule for the Iddaa home presenter, passing the data manager and sport filter
 * provider, and rejects a null result with a NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.presentation.ui.home.iddaa.IddaaPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;

import javax.inject.Provider;

public final class CommonUIModule_ProvideIddaaPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * Both dependencies are passed through in the same order the module method takes them. The
     * class holds no state between calls.
     */
    public static IddaaPresenter provideIddaaPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, DataManager dataManager, SportFilterProvider sportFilterProvider) {
        IddaaPresenter provideIddaaPresenter$app_matchendirectProductionRelease = commonUIModule.provideIddaaPresenter$app_matchendirectProductionRelease(dataManager, sportFilterProvider);
        if (provideIddaaPresenter$app_matchendirectProductionRelease != null) {
            return provideIddaaPresenter$app_matchendirectProductionRelease;
        }
        // Runs only when the module produced null, so callers can rely on a non-null presenter
        // whenever this method returns.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
