/*
 * Fills the four dependencies of a LegionnairesListFragment by assigning its fields directly: back
 * behaviour, adapter factory, analytics logger and language helper. Each static method writes one
 * field of the given instance, so these fields must be reachable from this package.
 */
package com.evtedor.livescores.legionnaires;

import com.evtedor.framework.analytics.legionnaires.LegionnairesAnalyticsLoggerFacade;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;

public final class LegionnairesListFragment_MembersInjector implements MembersInjector<LegionnairesListFragment> {
  /**
   * No null check is made, so whatever value is passed, including null, is stored as it is.
   */
  public static void injectBackBehaviourProvider(LegionnairesListFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  public static void injectAdapterFactory(LegionnairesListFragment instance,
      LegionnairesListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectLegionnairesAnalyticsLogger(LegionnairesListFragment instance,
      LegionnairesAnalyticsLoggerFacade legionnairesAnalyticsLogger) {
    instance.legionnairesAnalyticsLogger = legionnairesAnalyticsLogger;
  }

  public static void injectLanguageHelper(LegionnairesListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
