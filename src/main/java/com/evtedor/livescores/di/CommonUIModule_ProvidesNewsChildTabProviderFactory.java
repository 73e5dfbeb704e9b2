/*
 * Supplies the NewsTabChildProvider made by CommonUIModule's providesNewsChildTabProvider, which
 * takes no inputs; a null result throws NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.navigation.NewsTabChildProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesNewsChildTabProviderFactory implements Provider {
  public static NewsTabChildProvider providesNewsChildTabProvider(
      CommonUIModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesNewsChildTabProvider());
  }
}
