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

/**
 * Each static method writes one fragment field directly, so those fields must stay non-private and
 * in this package. Renaming or hiding one breaks the assignment here. There is no null check, so a
 * null argument is stored as given, and a later call overwrites the earlier value.
 */
public final class RugbyMatchPredictionFragment_MembersInjector implements MembersInjector<RugbyMatchPredictionFragment> {
  public static void injectMatchAnalyticsLogger(RugbyMatchPredictionFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectOddCategoryUtil(RugbyMatchPredictionFragment instance,
      OddCategoryUtil oddCategoryUtil) {
    instance.oddCategoryUtil = oddCategoryUtil;
  }

  /**
   * The converter must map RugbyMatchContent to MatchPageContent. A converter with other type
   * arguments will not compile here.
   */
  public static void injectMatchContentConverter(RugbyMatchPredictionFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  /**
   * The method name keeps the field's m prefix.
   */
  public static void injectMBettingHelper(RugbyMatchPredictionFragment instance,
      BettingHelper mBettingHelper) {
    instance.mBettingHelper = mBettingHelper;
  }

  public static void injectNavigator(RugbyMatchPredictionFragment instance,
      BettingPartnerNavigator navigator) {
    instance.navigator = navigator;
  }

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
