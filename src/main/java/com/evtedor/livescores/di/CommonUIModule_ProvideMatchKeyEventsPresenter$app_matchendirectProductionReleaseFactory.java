/*
 * Fetches the match key events presenter from CommonUIModule, which needs no other dependencies,
 * and throws a NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.match.keyevents.MatchKeyEventsPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchKeyEventsPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The module instance is the only input, so the presenter's construction depends entirely on
     * the module method.
     */
    public static MatchKeyEventsPresenter provideMatchKeyEventsPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule) {
        MatchKeyEventsPresenter provideMatchKeyEventsPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchKeyEventsPresenter$app_matchendirectProductionRelease();
        if (provideMatchKeyEventsPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchKeyEventsPresenter$app_matchendirectProductionRelease;
        }
        // This is reached only when the module returned null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
