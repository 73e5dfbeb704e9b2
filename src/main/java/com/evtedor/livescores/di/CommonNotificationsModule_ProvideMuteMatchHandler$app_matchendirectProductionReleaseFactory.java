/*
 * Builds MuteMatchPreferencesHelper objects from MuteMatchPreferences obtained through an injected
 * provider. get() resolves the preferences first, then the static method hands them to
 * CommonNotificationsModule and rejects a null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.mute.MuteMatchPreferences;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchPreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideMuteMatchHandler$app_matchendirectProductionReleaseFactory implements Provider<MuteMatchPreferencesHelper> {
  private final CommonNotificationsModule module;

  /**
   * Resolved lazily on every get(), so no preferences object is created when the factory itself is
   * built.
   */
  private final Provider<MuteMatchPreferences> muteMatchPreferencesProvider;

  public CommonNotificationsModule_ProvideMuteMatchHandler$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module, Provider<MuteMatchPreferences> muteMatchPreferencesProvider) {
    this.module = module;
    this.muteMatchPreferencesProvider = muteMatchPreferencesProvider;
  }

  @Override
  public MuteMatchPreferencesHelper get() {
    // The preferences are fetched fresh for each call and passed unchanged as the module method's
    // only argument.
    return provideMuteMatchHandler$app_matchendirectProductionRelease(module, muteMatchPreferencesProvider.get());
  }
  public static MuteMatchPreferencesHelper provideMuteMatchHandler$app_matchendirectProductionRelease(
      CommonNotificationsModule instance, MuteMatchPreferences muteMatchPreferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMuteMatchHandler$app_matchendirectProductionRelease(muteMatchPreferences));
  }
}
