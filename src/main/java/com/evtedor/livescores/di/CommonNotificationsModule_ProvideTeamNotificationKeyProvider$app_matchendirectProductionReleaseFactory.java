/*
 * Returns the NotificationsKeyProvider built by CommonNotificationsModule, which needs no further
 * inputs, so the factory holds only the module.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideTeamNotificationKeyProvider$app_matchendirectProductionReleaseFactory implements Provider<NotificationsKeyProvider> {
  private final CommonNotificationsModule module;

  public CommonNotificationsModule_ProvideTeamNotificationKeyProvider$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsKeyProvider get() {
    return provideTeamNotificationKeyProvider$app_matchendirectProductionRelease(module);
  }

  public static NotificationsKeyProvider provideTeamNotificationKeyProvider$app_matchendirectProductionRelease(
      CommonNotificationsModule instance) {
    // The module method is called again on every request, and a null result is turned into a
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamNotificationKeyProvider$app_matchendirectProductionRelease());
  }
}
