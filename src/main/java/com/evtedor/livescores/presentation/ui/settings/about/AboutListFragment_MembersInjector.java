/*
 * Gives an existing AboutListFragment its language helper and settings analytics logger through
 * Dagger's MembersInjector interface. The constructor stores two javax.inject providers.
 * injectMembers asks each provider for one value per call and hands it to the static setter for
 * that field.
 */
package com.evtedor.livescores.presentation.ui.settings.about;

import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Both static inject methods only assign a field. They may run in either order, and a null argument is stored
 * unchanged.
 */
public final class AboutListFragment_MembersInjector implements MembersInjector<AboutListFragment> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<SettingsAnalyticsLogger> settingsAnalyticsLoggerProvider;

  public AboutListFragment_MembersInjector(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<SettingsAnalyticsLogger> settingsAnalyticsLoggerProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.settingsAnalyticsLoggerProvider = settingsAnalyticsLoggerProvider;
  }

  @Override
  public void injectMembers(AboutListFragment instance) {
    // The language helper is obtained and set before the logger. If its get throws, the logger
    // field is left as it was.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectSettingsAnalyticsLogger(instance, settingsAnalyticsLoggerProvider.get());
  }

  public static void injectSettingsAnalyticsLogger(AboutListFragment instance,
      SettingsAnalyticsLogger settingsAnalyticsLogger) {
    instance.settingsAnalyticsLogger = settingsAnalyticsLogger;
  }

  public static void injectLanguageHelper(AboutListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
