/*
 * Produces the NotificationsKeyProvider for match notifications. It needs only the
 * CommonNotificationsModule, so get() delegates straight to the static method, which asks the
 * module and null-checks the answer.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideMatchNotificationKeyProvider$app_matchendirectProductionReleaseFactory implements Provider<NotificationsKeyProvider> {
  private final CommonNotificationsModule module;

  public CommonNotificationsModule_ProvideMatchNotificationKeyProvider$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsKeyProvider get() {
    // Each call asks the module again, because this factory keeps no instance of its own.
    return provideMatchNotificationKeyProvider$app_matchendirectProductionRelease(module);
  }
  public static NotificationsKeyProvider provideMatchNotificationKeyProvider$app_matchendirectProductionRelease(
      CommonNotificationsModule instance) {
    // A null key provider from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchNotificationKeyProvider$app_matchendirectProductionRelease());
  }
}
