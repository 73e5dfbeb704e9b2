/*
 * Builds a PreferencesAdsBannerRowFactory from a ConfigHelper, a BettingHelper and a
 * FootballFavoriteManagerHelper, each supplied through a javax.inject.Provider. The constructor
 * and create() only store the three providers. Nothing is resolved until get(), which asks each
 * provider for its value and passes the results to newInstance. Because newInstance uses new,
 * every get() returns a distinct factory object. Callers that already hold the three helpers can
 * call newInstance directly and skip the providers.
 */
package com.evtedor.livescores.ads.factory;

import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;

import javax.inject.Provider;

public final class PreferencesAdsBannerRowFactory_Factory implements Provider {
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<BettingHelper> bettingHelperProvider;
    private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

    /**
     * The providers are stored without null checks, so a null one fails with a
     * NullPointerException only when get() dereferences it.
     */
    public PreferencesAdsBannerRowFactory_Factory(Provider<ConfigHelper> configHelperProvider, Provider<BettingHelper> bettingHelperProvider, Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
        this.configHelperProvider = configHelperProvider;
        this.bettingHelperProvider = bettingHelperProvider;
        this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    }

    @Override
    public PreferencesAdsBannerRowFactory get() {
        // Providers are queried left to right on each call; if the second throws, the first has
        // already run and no factory is built.
        return newInstance(configHelperProvider.get(), bettingHelperProvider.get(), footballFavoriteManagerHelperProvider.get());
    }

    public static PreferencesAdsBannerRowFactory_Factory create(Provider<ConfigHelper> configHelperProvider, Provider<BettingHelper> bettingHelperProvider, Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
        return new PreferencesAdsBannerRowFactory_Factory(configHelperProvider, bettingHelperProvider, footballFavoriteManagerHelperProvider);
    }

    public static PreferencesAdsBannerRowFactory newInstance(ConfigHelper configHelper, BettingHelper bettingHelper, FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
        return new PreferencesAdsBannerRowFactory(configHelper, bettingHelper, footballFavoriteManagerHelper);
    }
}
