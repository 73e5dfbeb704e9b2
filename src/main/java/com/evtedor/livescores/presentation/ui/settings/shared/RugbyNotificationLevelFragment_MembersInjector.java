/*
 * Dagger members injector that sets the four @Inject fields of RugbyNotificationLevelFragment. It
 * holds one provider per dependency, and each injectMembers call takes one instance from each
 * provider and assigns it straight to the matching field. The static inject methods each set a
 * single field and can also be called on their own.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RugbyNotificationLevelFragment_MembersInjector implements MembersInjector<com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment> {
  // Providers are kept in place of instances so that each injectMembers call obtains its values at
  // injection time; whether get() returns a shared object depends on how the binding is scoped.
  private final Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider;

  private final Provider<RugbyMatchDefaultFavoriteHelper> rugbyMatchDefaultFavoriteHelperProvider;

  private final Provider<NotificationAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public RugbyNotificationLevelFragment_MembersInjector(
      Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider,
      Provider<RugbyMatchDefaultFavoriteHelper> rugbyMatchDefaultFavoriteHelperProvider,
      Provider<NotificationAnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.rugbyMatchFavoriteHandlerProvider = rugbyMatchFavoriteHandlerProvider;
    this.rugbyMatchDefaultFavoriteHelperProvider = rugbyMatchDefaultFavoriteHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  // Each call does plain assignments in a fixed order; no step reads another field, so the order
  // does not change the result.
  @Override
  public void injectMembers(com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment instance) {
    injectRugbyMatchFavoriteHandler(instance, rugbyMatchFavoriteHandlerProvider.get());
    injectRugbyMatchDefaultFavoriteHelper(instance, rugbyMatchDefaultFavoriteHelperProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  // Direct field assignment works because the fragment's fields are package-private and this class
  // is in the same package; making a field private would break it.
  public static void injectRugbyMatchFavoriteHandler(
      com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment instance,
      RugbyMatchFavoriteHandler rugbyMatchFavoriteHandler) {
    instance.rugbyMatchFavoriteHandler = rugbyMatchFavoriteHandler;
  }

  public static void injectRugbyMatchDefaultFavoriteHelper(
      com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment instance,
      RugbyMatchDefaultFavoriteHelper rugbyMatchDefaultFavoriteHelper) {
    instance.rugbyMatchDefaultFavoriteHelper = rugbyMatchDefaultFavoriteHelper;
  }

  public static void injectAnalyticsLogger(
      com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment instance,
      com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectLanguageHelper(
      com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

}
