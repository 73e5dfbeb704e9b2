package com.evtedor.livescores.presentation.ui.football.team.matches;

import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * Dagger members injector for TeamMatchesFragment. Each static method assigns one dependency
 * straight to a field, so those fields cannot be private. Nothing here checks for null; whatever
 * the component provides is stored as is.
 */
public final class TeamMatchesFragment_MembersInjector implements MembersInjector<TeamMatchesFragment> {
    /**
     * Sets the logger used for general event analytics.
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

    /**
     * The field is named favoriteMatchHelper, not after the parameter's type.
     */
    public static void injectFavoriteMatchHelper(TeamMatchesFragment instance, FavoriteMatchManagerHelper favoriteMatchManagerHelper) {
        instance.favoriteMatchHelper = favoriteMatchManagerHelper;
    }

    public static void injectLanguageHelper(TeamMatchesFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
