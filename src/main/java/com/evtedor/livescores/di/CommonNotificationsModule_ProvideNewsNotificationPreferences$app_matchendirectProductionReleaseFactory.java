package com.evtedor.livescores.di;

import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideNewsNotificationPreferences$app_matchendirectProductionReleaseFactory implements Provider<NewsNotificationPreferences> {
  /**
   * Passes the SharedPreferences to the module method unchanged. A null result from it throws at
   * the return below.
   */
  public static NewsNotificationPreferences provideNewsNotificationPreferences$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsNotificationPreferences$app_matchendirectProductionRelease(sharedPreferences));
  }
}
