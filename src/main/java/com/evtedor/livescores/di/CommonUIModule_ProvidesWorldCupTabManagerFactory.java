/*
 * Produces a CompetitionTabManager from a ConfigHelper by calling CommonUIModule's
 * providesWorldCupTabManager.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.tournament.CompetitionTabManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesWorldCupTabManagerFactory implements Provider {
  public static CompetitionTabManager providesWorldCupTabManager(
      CommonUIModule module, ConfigHelper configHelper) {
    // Only the ConfigHelper is forwarded; a null manager throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesWorldCupTabManager(configHelper));
  }
}
