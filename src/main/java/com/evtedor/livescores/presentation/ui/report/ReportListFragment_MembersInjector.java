package com.evtedor.livescores.presentation.ui.report;

import com.evtedor.framework.analytics.report.ReportAnalyticsLoggerFacade;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;

/**
 * Sets three fragment fields directly. Each method overwrites its field with whatever is passed,
 * including null.
 */
public final class ReportListFragment_MembersInjector implements MembersInjector<ReportListFragment> {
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
