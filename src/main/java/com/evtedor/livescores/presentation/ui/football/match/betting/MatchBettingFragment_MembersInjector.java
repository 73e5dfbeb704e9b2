package com.evtedor.livescores.presentation.ui.football.match.betting;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedDialogCreator;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager;

import dagger.MembersInjector;

/**
 * Fills the fragment's fields by direct assignment, so each target field must stay visible to this
 * package and keep the name and type used here.
 */
public final class MatchBettingFragment_MembersInjector implements MembersInjector<MatchBettingFragment> {
    /**
     * Every setter only assigns: there is no null check and no copy, and a later call overwrites
     * the earlier value.
     */
    public static void injectMatchContentConverter(MatchBettingFragment matchBettingFragment, Converter<MatchContent, MatchPageContent> matchContentConverter) {
        matchBettingFragment.matchContentConverter = matchContentConverter;
    }

    public static void injectMatchBettingMedAdapterFactory(MatchBettingFragment matchBettingFragment, MatchBettingMedAdapterFactory matchBettingMedAdapterFactory) {
        matchBettingFragment.matchBettingMedAdapterFactory = matchBettingMedAdapterFactory;
    }

    public static void injectMatchAnalyticsLogger(MatchBettingFragment matchBettingFragment, MatchAnalyticsLogger matchAnalyticsLogger) {
        matchBettingFragment.matchAnalyticsLogger = matchAnalyticsLogger;
    }

    public static void injectNavigator(MatchBettingFragment matchBettingFragment, BettingPartnerNavigator navigator) {
        matchBettingFragment.navigator = navigator;
    }

    public static void injectAdjustSender(MatchBettingFragment matchBettingFragment, AdjustSender adjustSender) {
        matchBettingFragment.adjustSender = adjustSender;
    }

    public static void injectEventsAnalyticsLogger(MatchBettingFragment matchBettingFragment, EventsAnalyticsLogger eventsAnalyticsLogger) {
        matchBettingFragment.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    public static void injectFavOddDialogCreator(MatchBettingFragment matchBettingFragment, FavOddMedDialogCreator favOddDialogCreator) {
        matchBettingFragment.favOddDialogCreator = favOddDialogCreator;
    }

    /**
     * This takes the Med manager type from the match oddfav package, while the adapter takes
     * FavOddSharedPrefManager from home.oddfav, so the two cannot be swapped.
     */
    public static void injectFavOddSharedPrefManager(MatchBettingFragment matchBettingFragment, FavOddSharedPrefMedManager favOddSharedPrefManager) {
        matchBettingFragment.favOddSharedPrefManager = favOddSharedPrefManager;
    }
}
