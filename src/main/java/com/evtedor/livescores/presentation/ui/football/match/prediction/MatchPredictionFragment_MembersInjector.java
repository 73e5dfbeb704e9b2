/*
 * Supplies a MatchPredictionFragment's ten dependencies through Dagger's MembersInjector contract,
 * covering analytics, odds categories, match content conversion, betting, navigation, ads, geo
 * restriction and language. The constructor stores one provider per dependency. injectMembers
 * takes a value from each provider in turn and passes it to a static setter that writes the
 * fragment's field directly. Because the setters are static and public, a single field can be set
 * without building the injector.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.utils.OddCategoryUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Final, and holds only providers, so one injector can serve many fragment instances.
 */
public final class MatchPredictionFragment_MembersInjector implements MembersInjector<MatchPredictionFragment> {
    private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
    private final Provider<OddCategoryUtil> oddCategoryUtilProvider;
    /**
     * Typed with the full generic signature, so the fragment receives a converter from
     * MatchContent to MatchPageContent and no other Converter binding.
     */
    private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;
    private final Provider<BettingHelper> mBettingHelperProvider;
    private final Provider<BettingPartnerNavigator> navigatorProvider;
    private final Provider<AdjustSender> adjustSenderProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<MpuViewCreator> mpuViewCreatorProvider;
    private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * All ten parameters have distinct types, and each is stored unchanged; arguments must follow
     * this parameter list, since each one is matched to its field by position.
     */
    public MatchPredictionFragment_MembersInjector(Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider, Provider<OddCategoryUtil> oddCategoryUtilProvider, Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider, Provider<BettingHelper> mBettingHelperProvider, Provider<BettingPartnerNavigator> navigatorProvider, Provider<AdjustSender> adjustSenderProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<MpuViewCreator> mpuViewCreatorProvider, Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
        this.oddCategoryUtilProvider = oddCategoryUtilProvider;
        this.matchContentConverterProvider = matchContentConverterProvider;
        this.mBettingHelperProvider = mBettingHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.adjustSenderProvider = adjustSenderProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.mpuViewCreatorProvider = mpuViewCreatorProvider;
        this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    /**
     * Makes ten calls, one per provider, in the constructor's parameter order; each provider's get
     * runs once per injection, and the fragment's fields are replaced even if already set.
     */
    @Override
    public void injectMembers(MatchPredictionFragment instance) {
        injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
        injectOddCategoryUtil(instance, oddCategoryUtilProvider.get());
        injectMatchContentConverter(instance, matchContentConverterProvider.get());
        injectMBettingHelper(instance, mBettingHelperProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAdjustSender(instance, adjustSenderProvider.get());
        injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
        injectMpuViewCreator(instance, mpuViewCreatorProvider.get());
        injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
    }

    public static void injectMatchAnalyticsLogger(MatchPredictionFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
        instance.matchAnalyticsLogger = matchAnalyticsLogger;
    }

    public static void injectOddCategoryUtil(MatchPredictionFragment instance, OddCategoryUtil oddCategoryUtil) {
        instance.oddCategoryUtil = oddCategoryUtil;
    }

    public static void injectMatchContentConverter(MatchPredictionFragment instance, Converter<MatchContent, MatchPageContent> matchContentConverter) {
        instance.matchContentConverter = matchContentConverter;
    }

    /**
     * Named after the fragment's mBettingHelper field; renaming that field means renaming this
     * setter and its call in injectMembers.
     */
    public static void injectMBettingHelper(MatchPredictionFragment instance, BettingHelper mBettingHelper) {
        instance.mBettingHelper = mBettingHelper;
    }

    public static void injectNavigator(MatchPredictionFragment instance, BettingPartnerNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectAdjustSender(MatchPredictionFragment instance, AdjustSender adjustSender) {
        instance.adjustSender = adjustSender;
    }

    public static void injectEventsAnalyticsLogger(MatchPredictionFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
        instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
    }

    /**
     * Every setter has the same shape: it assigns one fragment field with no null check, so a null
     * from a provider is stored as null.
     */
    public static void injectMpuViewCreator(MatchPredictionFragment instance, MpuViewCreator mpuViewCreator) {
        instance.mpuViewCreator = mpuViewCreator;
    }

    public static void injectGeoRestrictedFeaturesManager(MatchPredictionFragment instance, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
        instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
    }

    /**
     * Called last in injectMembers, so the language helper is set only after the nine other
     * fields.
     */
    public static void injectLanguageHelper(MatchPredictionFragment instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
