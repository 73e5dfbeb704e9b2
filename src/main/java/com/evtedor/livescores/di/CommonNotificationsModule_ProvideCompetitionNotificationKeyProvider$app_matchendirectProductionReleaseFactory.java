/*
 * Obtains the competition NotificationsKeyProvider from CommonNotificationsModule; it needs no
 * dependency beyond the module itself.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideCompetitionNotificationKeyProvider$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static NotificationsKeyProvider provideCompetitionNotificationKeyProvider$app_matchendirectProductionRelease(CommonNotificationsModule notificationsModule)
  {
    // A null provider from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(notificationsModule.provideCompetitionNotificationKeyProvider$app_matchendirectProductionRelease());
  }
}
