package com.evtedor.livescores.presentation.ui.rugby.match.stats;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * These are plain field assignments with no checks. All five fields must be reachable from this
 * package, and a null is kept as passed.
 */
public final class RugbyMatchStatsFragment_MembersInjector implements MembersInjector<RugbyMatchStatsFragment> {
  /**
   * The parameter is RugbyMatchStatsAdapterFactory from this package, not the table factory.
   */
  public static void injectAdapterFactory(RugbyMatchStatsFragment instance,
      RugbyMatchStatsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectMatchAnalyticsLogger(RugbyMatchStatsFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(RugbyMatchStatsFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMpuViewCreator(RugbyMatchStatsFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectLanguageHelper(RugbyMatchStatsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
