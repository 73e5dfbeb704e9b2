/*
 * Fills the dependency fields of a MatchBettingFragment through Dagger's MembersInjector contract.
 * The constructor only stores eight Providers, and nothing is resolved until injectMembers runs.
 * That method calls get() on each provider and passes the result to a matching static setter,
 * which writes straight into the fragment's field. The static setters can also be called on their
 * own to set one field, for example when a caller already holds that dependency. No step reads
 * another field, so the fixed order of the eight writes carries no dependency between them.
 */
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

import javax.inject.Provider;

public final class MatchBettingFragment_MembersInjector implements MembersInjector<MatchBettingFragment> {
    /**
     * There is one provider per fragment field. Each is held for the injector's lifetime and
     * queried again on every injectMembers call.
     */
    private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;
    private final Provider<MatchBettingMedAdapterFactory> matchBettingMedAdapterFactoryProvider;
    private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
    private final Provider<BettingPartnerNavigator> navigatorProvider;
    private final Provider<AdjustSender> adjustSenderProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<FavOddMedDialogCreator> favOddDialogCreatorProvider;
    private final Provider<FavOddSharedPrefMedManager> favOddSharedPrefManagerProvider;

    /**
     * Stores the providers without calling get(), so creating the injector builds no dependency. A
     * null provider is accepted here and only fails when injectMembers dereferences it.
     */
    public MatchBettingFragment_MembersInjector(Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider, Provider<MatchBettingMedAdapterFactory> matchBettingMedAdapterFactoryProvider, Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider, Provider<BettingPartnerNavigator> navigatorProvider, Provider<AdjustSender> adjustSenderProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<FavOddMedDialogCreator> favOddDialogCreatorProvider, Provider<FavOddSharedPrefMedManager> favOddSharedPrefManagerProvider) {
        this.matchContentConverterProvider = matchContentConverterProvider;
        this.matchBettingMedAdapterFactoryProvider = matchBettingMedAdapterFactoryProvider;
        this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.adjustSenderProvider = adjustSenderProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.favOddDialogCreatorProvider = favOddDialogCreatorProvider;
        this.favOddSharedPrefManagerProvider = favOddSharedPrefManagerProvider;
    }

    /**
     * Calls get() anew for each field on every invocation, so whether two fragments share an
     * instance depends on how each provider is bound, not on this class. There are no null checks,
     * so a provider that returns null leaves that field null.
     */
    @Override
    public void injectMembers(MatchBettingFragment instance) {
        injectMatchContentConverter(instance, matchContentConverterProvider.get());
        injectMatchBettingMedAdapterFactory(instance, matchBettingMedAdapterFactoryProvider.get());
        injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAdjustSender(instance, adjustSenderProvider.get());
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectFavOddDialogCreator(instance, favOddDialogCreatorProvider.get());
        injectFavOddSharedPrefManager(instance, favOddSharedPrefManagerProvider.get());
    }

    /**
     * These are plain field writes with no checks. The fragment field must be visible from this
     * package, and calling a setter again simply replaces the previous value.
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

    /**
     * Writes the field named navigator, whose provider is stored as navigatorProvider. The other
     * fields share their provider's name minus the Provider suffix.
     */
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
     * This is the last of the eight writes. After it returns, every injected field of the fragment
     * holds whatever its provider returned.
     */
    public static void injectFavOddSharedPrefManager(MatchBettingFragment matchBettingFragment, FavOddSharedPrefMedManager favOddSharedPrefManager) {
        matchBettingFragment.favOddSharedPrefManager = favOddSharedPrefManager;
    }
}
