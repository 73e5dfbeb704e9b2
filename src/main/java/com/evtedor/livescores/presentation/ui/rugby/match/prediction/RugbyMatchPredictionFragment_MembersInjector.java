/*
 * Fills nine dependency fields of an existing RugbyMatchPredictionFragment under Dagger's
 * MembersInjector interface. The constructor, or the static create that forwards to it, keeps one
 * javax.inject Provider per field without calling any of them. injectMembers then calls get on
 * each provider once and hands the result to a static setter that only assigns the matching
 * fragment field. The injector holds nothing but these providers, so one instance can inject any
 * number of fragments, and each fragment gets whatever its providers return at that moment.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.OddCategoryUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RugbyMatchPredictionFragment_MembersInjector implements MembersInjector<RugbyMatchPredictionFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call makes a new get call. Whether
   * that yields a new object or a shared one depends on the binding behind the provider, not on
   * this class.
   */
  private final Provider<MpuViewCreator> mpuViewCreatorProvider;

  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

  private final Provider<BettingHelper> mBettingHelperProvider;

  private final Provider<OddCategoryUtil> oddCategoryUtilProvider;

  /**
   * The provider is typed by both input and output, so only a converter from RugbyMatchContent to
   * MatchPageContent can be passed in here.
   */
  private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<BettingPartnerNavigator> navigatorProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  /**
   * Stores the providers as given and fetches nothing yet. A null provider is not rejected here
   * and only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public RugbyMatchPredictionFragment_MembersInjector(
      Provider<MpuViewCreator> mpuViewCreatorProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<BettingHelper> mBettingHelperProvider,
      Provider<OddCategoryUtil> oddCategoryUtilProvider,
      Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<BettingPartnerNavigator> navigatorProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider) {
    this.mpuViewCreatorProvider = mpuViewCreatorProvider;
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.mBettingHelperProvider = mBettingHelperProvider;
    this.oddCategoryUtilProvider = oddCategoryUtilProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.adjustSenderProvider = adjustSenderProvider;
  }

  /**
   * Forwards its nine arguments by position, so its parameter order must stay the same as the
   * constructor's. Each call returns a new injector.
   */
  public static MembersInjector<RugbyMatchPredictionFragment> create(
      Provider<MpuViewCreator> mpuViewCreatorProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<BettingHelper> mBettingHelperProvider,
      Provider<OddCategoryUtil> oddCategoryUtilProvider,
      Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<BettingPartnerNavigator> navigatorProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<AdjustSender> adjustSenderProvider) {
    return new RugbyMatchPredictionFragment_MembersInjector(mpuViewCreatorProvider,
        matchAnalyticsLoggerProvider, mBettingHelperProvider, oddCategoryUtilProvider,
        matchContentConverterProvider, languageHelperProvider, navigatorProvider,
        eventsAnalyticsLoggerProvider, adjustSenderProvider);
  }

  @Override
  public void injectMembers(RugbyMatchPredictionFragment instance) {
    // Fields are fetched and assigned in declaration order. If one get throws, the fields set
    // before it stay set and the later ones keep their previous values. A second call on the same
    // fragment replaces all nine values.
    injectMpuViewCreator(instance, mpuViewCreatorProvider.get());
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMBettingHelper(instance, mBettingHelperProvider.get());
    injectOddCategoryUtil(instance, oddCategoryUtilProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
  }

  /**
   * Writes the fragment field directly, so that field cannot be private. A null argument is stored
   * without any check and replaces the current value.
   */
  public static void injectMatchAnalyticsLogger(RugbyMatchPredictionFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectOddCategoryUtil(RugbyMatchPredictionFragment instance,
      OddCategoryUtil oddCategoryUtil) {
    instance.oddCategoryUtil = oddCategoryUtil;
  }

  public static void injectMatchContentConverter(RugbyMatchPredictionFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMBettingHelper(RugbyMatchPredictionFragment instance,
      BettingHelper mBettingHelper) {
    instance.mBettingHelper = mBettingHelper;
  }

  public static void injectNavigator(RugbyMatchPredictionFragment instance,
      BettingPartnerNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like every setter here, this reads no other fragment field, so the setters can run singly or
   * in any order with the same end state.
   */
  public static void injectAdjustSender(RugbyMatchPredictionFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectEventsAnalyticsLogger(RugbyMatchPredictionFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectMpuViewCreator(RugbyMatchPredictionFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(RugbyMatchPredictionFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
