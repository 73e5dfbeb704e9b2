/*
 * Supplies HorseRacingDayFavoritePreferencesHelper instances on demand. The factory keeps the
 * module and a provider of HorseRacingDayFavoritePreferences. Each get() pulls the preferences
 * from that provider and hands them to the static method, which calls the module and checks the
 * result for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferences;
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoritePreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideHorseRacingDayFavoriteHelper$app_matchendirectProductionReleaseFactory implements Provider<HorseRacingDayFavoritePreferencesHelper> {
  private final CommonNotificationsModule module;

  /**
   * Held as a Provider rather than a value, so the preferences are resolved on each get() call and
   * not when the factory is constructed.
   */
  private final Provider<HorseRacingDayFavoritePreferences> horseRacingDayFavoritePreferencesProvider;

  public CommonNotificationsModule_ProvideHorseRacingDayFavoriteHelper$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<HorseRacingDayFavoritePreferences> horseRacingDayFavoritePreferencesProvider) {
    this.module = module;
    this.horseRacingDayFavoritePreferencesProvider = horseRacingDayFavoritePreferencesProvider;
  }

  @Override
  public HorseRacingDayFavoritePreferencesHelper get() {
    // Nothing is cached in this factory, so whether repeated calls share one preferences object
    // depends on the injected provider's own binding.
    return provideHorseRacingDayFavoriteHelper$app_matchendirectProductionRelease(module, horseRacingDayFavoritePreferencesProvider.get());
  }

  public static HorseRacingDayFavoritePreferencesHelper provideHorseRacingDayFavoriteHelper$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      HorseRacingDayFavoritePreferences horseRacingDayFavoritePreferences) {
    // A null helper from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHorseRacingDayFavoriteHelper$app_matchendirectProductionRelease(horseRacingDayFavoritePreferences));
  }
}
