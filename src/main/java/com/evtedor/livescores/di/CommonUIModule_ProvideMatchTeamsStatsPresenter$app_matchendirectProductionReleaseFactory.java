package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamsStatsPresenter;

import javax.inject.Provider;

/**
 * Provides the match teams stats presenter. The constructor stores the module and providers for
 * the team stat provider and the language helper. Each get() call queries both providers and
 * passes their values, with the module, to the static method. The static method asks
 * CommonUIModule for the presenter and throws a NullPointerException if the module returned null.
 */
public final class CommonUIModule_ProvideMatchTeamsStatsPresenter$app_matchendirectProductionReleaseFactory implements Provider {
    /**
     * This module is reused by every get() call on this factory instance.
     */
    private final CommonUIModule module;
    /**
     * This field holds a provider of TeamStatProvider, not a TeamStatProvider itself. Its get() is
     * called on each presenter request, and whether that returns a shared object depends on how
     * the provider was built.
     */
    private final Provider<TeamStatProvider> teamStatProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    public CommonUIModule_ProvideMatchTeamsStatsPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module, Provider<TeamStatProvider> teamStatProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.module = module;
        this.teamStatProvider = teamStatProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public MatchTeamsStatsPresenter get() {
        // The team stat provider is resolved before the language helper. If it throws, the
        // language helper is never requested.
        return provideMatchTeamsStatsPresenter$app_matchendirectProductionRelease(this.module, this.teamStatProvider.get(), this.languageHelperProvider.get());
    }

    /**
     * This is the same path get() uses. It can also be called directly with ready-made values,
     * skipping the provider lookups.
     */
    public static MatchTeamsStatsPresenter provideMatchTeamsStatsPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, TeamStatProvider teamStatProvider, LanguageHelper languageHelper) {
        MatchTeamsStatsPresenter provideMatchTeamsStatsPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchTeamsStatsPresenter$app_matchendirectProductionRelease(teamStatProvider, languageHelper);
        if (provideMatchTeamsStatsPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchTeamsStatsPresenter$app_matchendirectProductionRelease;
        }
        // This is reached only on a null module result, so get() never returns null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
