package com.evtedor.livescores.presentation.ui.settings.about;

import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * Both methods only assign a field. They may run in either order, and a null argument is stored
 * unchanged.
 */
public final class AboutListFragment_MembersInjector implements MembersInjector<AboutListFragment> {
  public static void injectSettingsAnalyticsLogger(AboutListFragment instance,
      SettingsAnalyticsLogger settingsAnalyticsLogger) {
    instance.settingsAnalyticsLogger = settingsAnalyticsLogger;
  }

  public static void injectLanguageHelper(AboutListFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
