/*
 * Obtains a NotificationConfigProvider from DefaultNotificationsModule, supplying a
 * DefaultNotificationConfigProvider as the module's only input.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.DefaultNotificationConfigProvider;
import com.evtedor.livescores.preferences.favourite.NotificationConfigProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultNotificationsModule_ProvideNotificationConfigProvider$app_matchendirectProductionReleaseFactory implements Provider {
  public static NotificationConfigProvider provideNotificationConfigProvider$app_matchendirectProductionRelease(
      DefaultNotificationsModule module,
      DefaultNotificationConfigProvider defaultNotificationConfigProvider) {
    // The module's result is returned after checkNotNullFromProvides, which throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationConfigProvider$app_matchendirectProductionRelease(defaultNotificationConfigProvider));
  }
}
