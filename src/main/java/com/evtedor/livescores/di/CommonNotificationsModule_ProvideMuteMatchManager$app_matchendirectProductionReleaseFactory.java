/*
 * Wraps a MuteMatchManager as a MuteMatchHandler by calling CommonNotificationsModule and
 * null-checking what it returns.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvideMuteMatchManager$app_matchendirectProductionReleaseFactory implements Provider<MuteMatchHandler> {
  public static MuteMatchHandler provideMuteMatchManager$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      MuteMatchManager muteMatchManager) {
    // The manager goes to the module as it is, and a null result raises a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideMuteMatchManager$app_matchendirectProductionRelease(muteMatchManager));
  }
}
