/*
 * Creates NewsNotificationPreferences on top of SharedPreferences. The factory holds the module
 * and a SharedPreferences provider, and get() resolves the SharedPreferences before delegating to
 * the static method, which calls the module and null-checks the result.
 */
package com.evtedor.livescores.di;

import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNewsNotificationPreferences$app_matchendirectProductionReleaseFactory implements Provider<NewsNotificationPreferences> {
  private final CommonNotificationsModule module;

  /**
   * Looked up on each get() call, so the SharedPreferences instance used is whatever the injected
   * provider returns at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonNotificationsModule_ProvideNewsNotificationPreferences$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NewsNotificationPreferences get() {
    return provideNewsNotificationPreferences$app_matchendirectProductionRelease(module, sharedPreferencesProvider.get());
  }
  public static NewsNotificationPreferences provideNewsNotificationPreferences$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsNotificationPreferences$app_matchendirectProductionRelease(sharedPreferences));
  }
}
