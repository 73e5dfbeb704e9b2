/*
 * Supplies a GigyaUserProfileHelper that CommonUIModule builds from the SharedPreferences bound in
 * the graph, resolved on each get().
 */
package com.evtedor.livescores.di;

import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.GigyaUserProfileHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideGigyaUserProfileHelper$app_matchendirectProductionReleaseFactory implements Provider<GigyaUserProfileHelper> {
  private final CommonUIModule module;
  /**
   * The helper receives whichever SharedPreferences instance the graph binds; this factory does
   * not choose a file or mode.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonUIModule_ProvideGigyaUserProfileHelper$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<SharedPreferences> sharedPreferencesProvider) {
      this.module = module;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GigyaUserProfileHelper get() {
      // SharedPreferences is resolved again on each call, before the module is invoked.
      return provideGigyaUserProfileHelper$app_matchendirectProductionRelease(module, sharedPreferencesProvider.get());
    }

  public static GigyaUserProfileHelper provideGigyaUserProfileHelper$app_matchendirectProductionRelease(CommonUIModule module,
          SharedPreferences preferences) {
      // A null helper from the module throws NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.provideGigyaUserProfileHelper$app_matchendirectProductionRelease(preferences));
  }
}
