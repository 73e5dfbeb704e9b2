/*
 * Obtains the NotificationsKeyProvider for player notifications from CommonNotificationsModule,
 * which takes no inputs for it, and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvidePlayerNotificationKeyProvider$app_matchendirectProductionReleaseFactory implements Provider<NotificationsKeyProvider> {
  public static NotificationsKeyProvider providePlayerNotificationKeyProvider$app_matchendirectProductionRelease(
      CommonNotificationsModule instance) {
    // A null key provider from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerNotificationKeyProvider$app_matchendirectProductionRelease());
  }
}
