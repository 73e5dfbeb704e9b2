/*
 * Produces an EditorialCompatibilityDataProvider from CommonUIModule through one static method
 * that forwards no arguments.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesEditorialCompatibilityDataProviderFactory implements Provider {
  public static EditorialCompatibilityDataProvider providesEditorialCompatibilityDataProvider(
      CommonUIModule module) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(module.providesEditorialCompatibilityDataProvider());
  }
}
