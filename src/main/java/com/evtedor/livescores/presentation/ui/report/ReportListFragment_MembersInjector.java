/*
 * Sets three fields of a ReportListFragment from providers given to its constructor. On each
 * injectMembers call it takes a value from each provider in turn and hands it to a static setter
 * that assigns the field. The setters do nothing but the assignment, so they can be used alone,
 * and a second injection simply overwrites the earlier values.
 */
package com.evtedor.livescores.presentation.ui.report;

import com.evtedor.framework.analytics.report.ReportAnalyticsLoggerFacade;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportListFragment_MembersInjector implements MembersInjector<ReportListFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ReportAnalyticsLoggerFacade> reportAnalyticsLoggerProvider;

  private final Provider<BackBehaviourProvider> backBehaviourProviderProvider;

  public ReportListFragment_MembersInjector(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ReportAnalyticsLoggerFacade> reportAnalyticsLoggerProvider,
      Provider<BackBehaviourProvider> backBehaviourProviderProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.reportAnalyticsLoggerProvider = reportAnalyticsLoggerProvider;
    this.backBehaviourProviderProvider = backBehaviourProviderProvider;
  }

  @Override
  public void injectMembers(ReportListFragment instance) {
    // The order is language helper, report analytics logger, then back behaviour provider. A get()
    // that throws stops the remaining steps, so the fields after it are not set by this call.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectReportAnalyticsLogger(instance, reportAnalyticsLoggerProvider.get());
    injectBackBehaviourProvider(instance, backBehaviourProviderProvider.get());
  }

  public static void injectBackBehaviourProvider(ReportListFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectReportAnalyticsLogger(ReportListFragment instance,
      ReportAnalyticsLoggerFacade reportAnalyticsLogger) {
    instance.reportAnalyticsLogger = reportAnalyticsLogger;
  }

  public static void injectLanguageHelper(ReportListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
