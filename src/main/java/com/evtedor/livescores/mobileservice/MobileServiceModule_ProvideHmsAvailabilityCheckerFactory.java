/*
 * Supplies the Hms AvailabilityChecker by asking MobileServiceModule for it, with the Context
 * taken from a provider.
 */
package com.evtedor.livescores.mobileservice;

import android.content.Context;

import com.evtedor.framework.mobile.service.AvailabilityChecker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileServiceModule_ProvideHmsAvailabilityCheckerFactory implements Provider<AvailabilityChecker> {
  private final MobileServiceModule module;

  private final Provider<Context> contextProvider;

  public MobileServiceModule_ProvideHmsAvailabilityCheckerFactory(MobileServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvailabilityChecker get() {
    // Each get fetches a Context from its provider and calls the module again. Any reuse of a
    // checker is up to the module or the providers.
    return provideHmsAvailabilityChecker(module, contextProvider.get());
  }

  public static AvailabilityChecker provideHmsAvailabilityChecker(MobileServiceModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null checker.
    return Preconditions.checkNotNullFromProvides(instance.provideHmsAvailabilityChecker(context));
  }
}
