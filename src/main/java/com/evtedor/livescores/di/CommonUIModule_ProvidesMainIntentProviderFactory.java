/*
 * Returns CommonUIModule's MainIntentProvider, throwing NullPointerException instead of handing
 * back null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.MainIntentProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesMainIntentProviderFactory implements Provider {
  public static MainIntentProvider providesMainIntentProvider(
      CommonUIModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMainIntentProvider());
  }
}
