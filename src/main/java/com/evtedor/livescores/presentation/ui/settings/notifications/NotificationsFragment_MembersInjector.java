/*
 * Sets the six @Inject fields of NotificationsFragment from Dagger providers. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() once on each provider and writes each result through the matching
 * static inject method. These direct field writes compile because the target fields are protected
 * or package-private and this class is in the same package.
 */
package com.evtedor.livescores.presentation.ui.settings.notifications;

import com.evtedor.android.format.HeaderTextFormatter;
import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager;
import com.evtedor.livescores.preferences.favourite.PushNotificationsManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * The providers are kept unresolved, so each injectMembers call asks them again; the scope of
   * each binding decides whether that returns a new object or a shared one.
   */
  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<HeaderTextFormatter> textFormatterProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<NetmeraManager> netmeraManagerProvider;

  private final Provider<NotificationAnalyticsLogger> notificationAnalyticsLoggerProvider;

  private final Provider<NetmeraFavoriteManager> netmeraSenderProvider;
  public NotificationsFragment_MembersInjector(Provider<PushNotificationsManager> pushNotificationsManagerProvider, Provider<HeaderTextFormatter> textFormatterProvider, Provider<LanguageHelper> languageHelperProvider, Provider<NetmeraManager> netmeraManagerProvider, Provider<NotificationAnalyticsLogger> notificationAnalyticsLoggerProvider, Provider<NetmeraFavoriteManager> netmeraSenderProvider) {
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.netmeraManagerProvider = netmeraManagerProvider;
    this.notificationAnalyticsLoggerProvider = notificationAnalyticsLoggerProvider;
    this.netmeraSenderProvider = netmeraSenderProvider;
  }

  /**
   * Does the same as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<NotificationsFragment> create(
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<HeaderTextFormatter> textFormatterProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<NetmeraManager> netmeraManagerProvider,
      Provider<NotificationAnalyticsLogger> notificationAnalyticsLoggerProvider,
      Provider<NetmeraFavoriteManager> netmeraSenderProvider) {
    return new NotificationsFragment_MembersInjector(pushNotificationsManagerProvider, textFormatterProvider, languageHelperProvider, netmeraManagerProvider, notificationAnalyticsLoggerProvider, netmeraSenderProvider);
  }

  /**
   * Each static inject method writes exactly one field, so any one of them can also be called by
   * itself to set only that dependency.
   */
  public static void injectPushNotificationsManager(NotificationsFragment instance,
      PushNotificationsManager pushNotificationsManager) {
    instance.pushNotificationsManager = pushNotificationsManager;
  }

  public static void injectTextFormatter(NotificationsFragment instance,
      HeaderTextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectNetmeraManager(NotificationsFragment instance,
      NetmeraManager netmeraManager) {
    instance.netmeraManager = netmeraManager;
  }

  public static void injectLanguageHelper(NotificationsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectNotificationAnalyticsLogger(NotificationsFragment instance,
      NotificationAnalyticsLogger notificationAnalyticsLogger) {
    instance.notificationAnalyticsLogger = notificationAnalyticsLogger;
  }

  public static void injectNetmeraSender(NotificationsFragment instance,
      NetmeraFavoriteManager netmeraSender) {
    instance.netmeraSender = netmeraSender;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The order here has no effect on the result: no write depends on another, and each provider's
    // get() is called once per injection.
    injectPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectNetmeraManager(instance, netmeraManagerProvider.get());
    injectNotificationAnalyticsLogger(instance, notificationAnalyticsLoggerProvider.get());
    injectNetmeraSender(instance, netmeraSenderProvider.get());
  }
}
