/*
 * Supplies AppPreferencesHelper instances by passing the SharedPreferences from a stored provider
 * to the constructor.
 */
package com.evtedor.livescores.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Provider<AppPreferencesHelper> {
  @Override
  public AppPreferencesHelper get() {
    // Each get() builds a new helper and fetches the preferences again; the @Inject fields stay
    // unset until the members injector runs.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppPreferencesHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider
  ) {
    return new AppPreferencesHelper_Factory(sharedPreferencesProvider);
  }

  public static AppPreferencesHelper newInstance(SharedPreferences sharedPreferences) {
    return new AppPreferencesHelper(sharedPreferences);
  }

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AppPreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
}
