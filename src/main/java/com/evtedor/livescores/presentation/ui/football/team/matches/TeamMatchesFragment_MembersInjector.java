/*
 * Gives a TeamMatchesFragment its six collaborators: two analytics loggers, an adapter factory, an
 * Adjust sender, a favourite-match helper and a language helper. The constructor only keeps one
 * provider per dependency. injectMembers then asks each provider for a value and passes it to a
 * static helper that writes it straight into the matching fragment field. The fields must be set
 * this way before the fragment uses any of them.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches;

import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeamMatchesFragment_MembersInjector implements MembersInjector<TeamMatchesFragment> {
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;
    private final Provider<TeamMatchesAdapterFactory> adapterFactoryProvider;
    private final Provider<AdjustSender> adjustSenderProvider;
    private final Provider<FavoriteMatchManagerHelper> favoriteMatchHelperProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * Stores the providers without calling them, so nothing is created until injectMembers runs.
     * The same providers serve every fragment this injector fills.
     */
    public TeamMatchesFragment_MembersInjector(Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
            Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
            Provider<TeamMatchesAdapterFactory> adapterFactoryProvider,
            Provider<AdjustSender> adjustSenderProvider,
            Provider<FavoriteMatchManagerHelper> favoriteMatchHelperProvider,
            Provider<LanguageHelper> languageHelperProvider) {
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.adjustSenderProvider = adjustSenderProvider;
        this.favoriteMatchHelperProvider = favoriteMatchHelperProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public void injectMembers(TeamMatchesFragment instance) {
        // Calls get() once per provider for each fragment, in a fixed order. Whether that gives a
        // new object or a shared one depends on how the binding behind each provider is scoped.
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectAdjustSender(instance, adjustSenderProvider.get());
        injectFavoriteMatchHelper(instance, favoriteMatchHelperProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    /**
     * Static so that one field can be set without building the injector. It assigns the fragment
     * field directly, so that field cannot be private and this class must stay in the fragment's
     * package.
     */
    public static void injectEventsAnalyticsLogger(TeamMatchesFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectTeamAnalyticsLogger(TeamMatchesFragment instance, TeamAnalyticsLogger teamAnalyticsLogger) {
        instance.teamAnalyticsLogger = teamAnalyticsLogger;
    }

    public static void injectAdapterFactory(TeamMatchesFragment instance, TeamMatchesAdapterFactory teamMatchesAdapterFactory) {
        instance.adapterFactory = teamMatchesAdapterFactory;
    }

    public static void injectAdjustSender(TeamMatchesFragment instance, AdjustSender adjustSender) {
        instance.adjustSender = adjustSender;
    }

    public static void injectFavoriteMatchHelper(TeamMatchesFragment instance, FavoriteMatchManagerHelper favoriteMatchManagerHelper) {
        instance.favoriteMatchHelper = favoriteMatchManagerHelper;
    }

    public static void injectLanguageHelper(TeamMatchesFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
