/*
 * Static setters that write dependencies into a CompetitionBracketFragment, one method per field.
 * The class holds no fields or constructor of its own, so callers supply every value and choose
 * the order. Each method is a direct assignment with no null check. The three match content
 * converters all produce MatchPageContent, but they start from football, basketball and rugby
 * content, and each goes into its own field.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.registration.navigation.RegistrationNavigator;
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider;
import com.evtedor.user.repository.UserRepository;

import dagger.MembersInjector;

public final class CompetitionBracketFragment_MembersInjector implements MembersInjector<CompetitionBracketFragment> {
    public static void injectCompetitionAnalyticsLogger(CompetitionBracketFragment instance,
                                                        CompetitionAnalyticsLogger competitionAnalyticsLogger) {
        instance.competitionAnalyticsLogger = competitionAnalyticsLogger;
    }

    public static void injectMatchAnalyticsLogger(CompetitionBracketFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
        instance.matchAnalyticsLogger = matchAnalyticsLogger;
    }

    /**
     * The method and the field are both spelled eventsAnalytcisLogger. The fragment field is
     * referenced by exactly that name, so renaming the field alone breaks this assignment.
     */
    public static void injectEventsAnalytcisLogger(CompetitionBracketFragment instance, EventsAnalyticsLogger eventsAnalytcisLogger) {
        instance.eventsAnalytcisLogger = eventsAnalytcisLogger;
    }

    public static void injectAdsBannerRowFactory(CompetitionBracketFragment instance, AdsBannerRowFactory adsBannerRowFactory) {
        instance.adsBannerRowFactory = adsBannerRowFactory;
    }

    /**
     * This converts football MatchContent into the MatchPageContent type shared with the
     * basketball and rugby converters below. A converter with other generic types does not compile
     * here.
     */
    public static void injectMatchContentConverter(CompetitionBracketFragment instance,
                                                   Converter<MatchContent, MatchPageContent> matchContentConverter) {
        instance.matchContentConverter = matchContentConverter;
    }

    public static void injectBasketMatchContentConverter(CompetitionBracketFragment instance,
                                                         Converter<BasketMatchContent, MatchPageContent> basketMatchContentConverter) {
        instance.basketMatchContentConverter = basketMatchContentConverter;
    }

    public static void injectRugbyMatchContentConverter(CompetitionBracketFragment instance,
                                                        Converter<RugbyMatchContent, MatchPageContent> rugbyMatchContentConverter) {
        instance.rugbyMatchContentConverter = rugbyMatchContentConverter;
    }

    /**
     * BracketAdapterFactory lives in this package, so it is used without an import.
     */
    public static void injectAdapterFactory(CompetitionBracketFragment instance,
                                            BracketAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    /**
     * Each setter overwrites the previous value, so calling one twice keeps only the last
     * argument.
     */
    public static void injectUserRepository(CompetitionBracketFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectAdapterAuth(CompetitionBracketFragment instance,
                                         MackolikAuthServiceAdaptorProvider adapterAuth) {
        instance.adapterAuth = adapterAuth;
    }

    public static void injectLanguageHelper(CompetitionBracketFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectRegistrationNavigator(CompetitionBracketFragment instance,
                                                   RegistrationNavigator registrationNavigator) {
        instance.registrationNavigator = registrationNavigator;
    }
}
