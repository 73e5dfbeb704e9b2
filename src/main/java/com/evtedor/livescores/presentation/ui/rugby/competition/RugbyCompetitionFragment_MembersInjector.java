/*
 * Supplies a RugbyCompetitionFragment with nine collaborators, from LocaleHelper and
 * LanguageHelper to AnalyticsLoggersMediator and AdjustSender. The constructor keeps one
 * javax.inject provider per collaborator. injectMembers pulls a value from each provider in a
 * fixed order and routes it through the static setter of the same name, which assigns the fragment
 * field. The setters are independent single assignments with no checks, so they can be called
 * alone and a repeat call overwrites the field. The nine providers are the only state this class
 * holds.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition;

import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.application.TitleCaseHeaderProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RugbyCompetitionFragment_MembersInjector implements MembersInjector<RugbyCompetitionFragment> {
  /**
   * Holding providers instead of values defers each lookup to injectMembers, so nothing is fetched
   * until a fragment is actually injected.
   */
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<BaseWidgetProvider> baseWidgetProviderProvider;

  private final Provider<TooltipHelper> tooltipHelperProvider;

  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<TitleCaseHeaderProvider> titleCaseHeaderProviderProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  /**
   * Each provider is stored as given, with no null check; a null one only shows up when
   * injectMembers calls get() on it.
   */
  public RugbyCompetitionFragment_MembersInjector(
      Provider<LocaleHelper> localeHelperProvider,
      Provider<BaseWidgetProvider> baseWidgetProviderProvider,
      Provider<TooltipHelper> tooltipHelperProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<TitleCaseHeaderProvider> titleCaseHeaderProviderProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AnalyticsLoggersMediator> analyticsLoggersMediatorProvider,
      Provider<AdjustSender> adjustSenderProvider) {
    this.localeHelperProvider = localeHelperProvider;
    this.baseWidgetProviderProvider = baseWidgetProviderProvider;
    this.tooltipHelperProvider = tooltipHelperProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.titleCaseHeaderProviderProvider = titleCaseHeaderProviderProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.analyticsLoggersMediatorProvider = analyticsLoggersMediatorProvider;
    this.adjustSenderProvider = adjustSenderProvider;
  }

  @Override
  public void injectMembers(RugbyCompetitionFragment instance) {
    // Fetch-and-set runs one field at a time in this order. If any get() fails, the fields before
    // it keep their new values and the fields after it are left untouched.
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectBaseWidgetProvider(instance, baseWidgetProviderProvider.get());
    injectTooltipHelper(instance, tooltipHelperProvider.get());
    injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
    injectTitleCaseHeaderProvider(instance, titleCaseHeaderProviderProvider.get());
    injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectAnalyticsLoggersMediator(instance, analyticsLoggersMediatorProvider.get());
    injectAdjustSender(instance, adjustSenderProvider.get());
  }

  /**
   * A single field assignment with no side effects; the fragment field must not be private for
   * this class to reach it.
   */
  public static void injectLocaleHelper(RugbyCompetitionFragment instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectBaseWidgetProvider(RugbyCompetitionFragment instance,
      BaseWidgetProvider baseWidgetProvider) {
    instance.baseWidgetProvider = baseWidgetProvider;
  }

  public static void injectTooltipHelper(RugbyCompetitionFragment instance,
      TooltipHelper tooltipHelper) {
    instance.tooltipHelper = tooltipHelper;
  }

  public static void injectEventsAnalyticsLogger(RugbyCompetitionFragment instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectTitleCaseHeaderProvider(RugbyCompetitionFragment instance,
      TitleCaseHeaderProvider titleCaseHeaderProvider) {
    instance.titleCaseHeaderProvider = titleCaseHeaderProvider;
  }

  /**
   * The setters are listed in a different order from injectMembers, so reading them top to bottom
   * does not show the injection order; the sequence in injectMembers is the one that runs.
   */
  public static void injectAdjustSender(RugbyCompetitionFragment instance,
      AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  public static void injectLanguageHelper(RugbyCompetitionFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectGeoRestrictedFeaturesManager(RugbyCompetitionFragment instance,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
    instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
  }

  public static void injectAnalyticsLoggersMediator(RugbyCompetitionFragment instance,
      AnalyticsLoggersMediator analyticsLoggersMediator) {
    instance.analyticsLoggersMediator = analyticsLoggersMediator;
  }
}
